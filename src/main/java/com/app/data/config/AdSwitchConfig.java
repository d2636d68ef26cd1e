/*
 * Holds a flat set of on/off switches, counts, intervals and text codes as plain mutable fields,
 * with one getter per field and a setter for every field except userLabelAnchor. The no-argument
 * constructor gives a subset of fields fixed starting values. Every other field keeps the Java
 * default of false, 0 or null until its setter runs. Setters store the argument exactly as given,
 * with no range, null or format check, so a getter returns whatever was last written. Nothing is
 * synchronized or volatile, so an instance that is written after it is shared between threads
 * needs outside coordination.
 */
package com.app.data.config;

/**
 * Instances share no state with each other. The class defines no equals or hashCode, so two
 * configs with identical values still compare by identity.
 */
public class AdSwitchConfig {

    /**
     * The constructor sets this to false explicitly, which matches the Java default, so a new
     * instance starts with the switch off.
     */
    private boolean onSwitch;
    /**
     * Starts at 10. The setter accepts any int, including 0 or negative values, and nothing here
     * stops a caller from storing them.
     */
    private int pullUpNumber;
    /**
     * Starts at 1800. This class defines no unit for it, so any conversion to time happens in the
     * code that reads it.
     */
    private int pullUpInterval;
    private boolean resNotice;
    /**
     * The constructor does not set this, so a new instance reports 0 until
     * setIntervalUploadBatteryStatus is called. A reader that divides by it or schedules on it
     * sees 0 by default.
     */
    private int intervalUploadBatteryStatus;
    private boolean hasWalkNotice;
    private boolean showInteractionAfterSplash;
    private int tabClickInterval;
    /**
     * Starts as null because the constructor skips it. Readers must handle null as well as any
     * string a setter stores.
     */
    private String floatEntrance;
    private boolean showFloatPacket;
    private boolean showInteractionAfterDialogClose;
    private boolean hideInteractionAfterSigning;
    private boolean gdtHideInteractionAfterSigning;
    private boolean openModuleSplash;
    /**
     * Stays 0 on a new instance. This class gives the value no meaning; comparing it with other
     * values is left to its readers.
     */
    private long expiredAt;
    private int speedUpInterval;
    /**
     * Starts null, unlike fragmentPackAdCode, which the constructor sets to "reward". Code that
     * reads both cannot assume either one is non-null once a setter may have run.
     */
    private String newcomerAdCode;
    private int maxPacketTimes;
    /**
     * The field keeps the is prefix, but its accessors are isNativeWithdraw and setNativeWithdraw,
     * so the bean property name is nativeWithdraw. Mapping by field name and mapping by accessor
     * name therefore see different keys, and the same holds for isGuide, isSupportAutoSign,
     * isShowReceivePacketTips, isRewardVideo, isDoubleNewcomerReward and isOpenCharacter.
     */
    private boolean isNativeWithdraw;
    private boolean showFullScreenInstead;
    private boolean autoPlayVideoTheNextDay;
    private String newcomerAllAdCode;
    private boolean isGuide;
    private String fragmentPackAdCode;
    private boolean autoShowWithdrawDialog;
    private boolean carouseEndsShowingAd;
    private boolean isSupportAutoSign;
    /**
     * Held as raw text, starting as "10,5". No code here splits or parses it, so a malformed or
     * null value passed to the setter is stored unchecked.
     */
    private String occurrenceOfVideoInterval;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private boolean closeMissionCompleted;
    private String calendarDeeplink;
    private boolean supportWriteCalendar;
    private boolean isRewardVideo;
    private boolean isDoubleNewcomerReward;
    /**
     * Starts at 3. Like the other int settings, it has no lower bound here.
     */
    private int rewardSplashDelayTime;
    private boolean isOpenCharacter;
    /**
     * Only the getter reads this field and no method in this class writes it, so a new instance
     * returns null.
     */
    private String userLabelAnchor;
    private boolean hideInteractionAfterSigningNew;
    /**
     * Starts false, while splash2Time starts at 30. The time value is therefore present even while
     * this switch is off, and a reader must check the switch before using it.
     */
    private boolean openSplash2;
    /**
     * Defaults to 30 in the constructor and, like the other int fields, is not tied to openSplash2
     * by any check.
     */
    private int splash2Time;

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    /**
     * Stores the flag only. Changing it does not reset or check splash2Time.
     */
    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        constantFlagText(false);
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    /**
     * Returns null on every instance built by the shown constructor.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * Each assignment writes a different field exactly once. The static helper calls between them
     * read and write no fields and their results are discarded, so regrouping or reordering the
     * assignments leaves the same starting values. Fields not assigned here keep their Java
     * defaults.
     */
    public AdSwitchConfig() {
        constantFlagText(false);
        onSwitch = false;
        constantText("kyjiwdeqc", 0.76027983f);
        pullUpNumber = 10;
        constantFlagText(false);
        pullUpInterval = 1800;
        constantFloat();
        resNotice = false;
        constantFloat();
        splash2Time = 30;
        constantFloat();
        openModuleSplash = true;
        constantLong("arplvaic", 863458704);
        speedUpInterval = 240;
        constantFlagText(true);
        maxPacketTimes = 3;
        constantFlagText(true);
        isNativeWithdraw = true;
        constantFlagText(true);
        // The newer signing flag starts true, while hideInteractionAfterSigning and
        // gdtHideInteractionAfterSigning are left false. The three are independent fields, and no
        // method links them.
        hideInteractionAfterSigningNew = true;
        constantLong("aqxygvrmni", -1488841067);
        showFullScreenInstead = true;
        constantFlagText(true);
        autoShowWithdrawDialog = true;
        constantText("bahtopyyy", 0.5298526f);
        autoPlayVideoTheNextDay = false;
        constantText("gfyc", 0.6324349f);
        // This is the only String field given a non-null starting value.
        fragmentPackAdCode = "reward";
        isSupportAutoSign = true;
        constantText("wedbw", 0.95080924f);
        // The text holds two comma-separated numbers. Any meaning given to each part belongs to
        // the code that reads it.
        occurrenceOfVideoInterval = "10,5";
        constantText("sohjgm", 0.8596512f);
        carouseEndsShowingAd = false;
        isShowReceivePacketTips = true;
        constantFlagText(true);
        receivePacketTipsInterval = 120;
        constantFloat();
        closeMissionCompleted = false;
        constantFloat();
        isRewardVideo = true;
        constantFlagText(false);
        isDoubleNewcomerReward = true;
        constantLong("lotohgmqu", 830969409);
        rewardSplashDelayTime = 3;
        constantFlagText(true);
        isOpenCharacter = false;
    }

    // The following helpers return fixed values; their results are never used.
    public static long constantLong(String key, int seed) {
        return 1799211264494480933L;
    }

    public static String constantFlagText(boolean flag) {
        return "mvygnkkn";
    }

    public static float constantFloat() {
        return 0.77980125f;
    }

    public static String constantText(String key, float value) {
        return "xxng";
    }


    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        constantFlagText(true);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        constantLong("mulutr", -1925587840);
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        constantFloat();
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        constantFloat();
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        constantFloat();
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        constantFloat();
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        constantFlagText(true);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        constantText("xtxooisu", 0.82117426f);
    }

    /**
     * Returns 0 unless setExpiredAt has been called, because the constructor leaves the field
     * unset.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        constantLong("ilycmpyuq", -824358712);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    /**
     * The parameter name drops the is prefix, so the assignment needs no this qualifier to reach
     * the field.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        constantFloat();
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        constantLong("avco", 762231111);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        constantFlagText(false);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        constantLong("rkypvbyogi", 534870215);
    }

    public boolean isGuide() {
        return isGuide;
    }

    /**
     * Same pattern as setNativeWithdraw: the parameter name differs from the field name, so the
     * plain assignment writes the field.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        constantLong("gtviemdnfi", -605842189);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        constantText("lkreapp", 0.4905318f);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Replaces the whole string. No merging with the old "10,5" value happens, so a caller must
     * supply every part it wants kept.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        constantLong("boaufhhb", -1936041868);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        constantFloat();
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        constantFlagText(true);
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Stores the link text as given. The class neither validates nor opens it, and it starts null.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        constantLong("ufm", -869778460);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        constantLong("yaddaottyd", 2108374843);
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        constantText("qewmfjiyk", 0.26468956f);
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    /**
     * Starts false from the constructor. This setter is the only way shown here to switch it on.
     */
    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        constantLong("mcgvhicgh", 1284098887);
    }
}
