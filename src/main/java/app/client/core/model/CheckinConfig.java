/*
 * Holds check-in and newcomer settings as plain fields with getters and setters. A few derived
 * checks map numeric video-type codes to yes or no, and getCountdown picks a countdown with a
 * fallback. Several setters also call static helpers declared here; each helper ignores its
 * arguments and either does nothing or returns a fixed value that the setter discards, so a setter
 * only stores its field. QfqNoticeModel is a name and value pair kept in noticeList.
 */
package app.client.core.model;

import java.util.List;

public class CheckinConfig {

    private boolean checkinIsOpen;
    private int checkinTimes;
    private List<QfqNoticeModel> noticeList;
    private int checkinRemain;
    private int checkinCountdown;
    private boolean isautocheckin;//自动签到
    /**
     * Public fields without accessors, such as this one, checkinCloseAD, activate, unShowAfterNp,
     * isDoubleCheckin, checkinList and the video types, are read and written directly.
     */
    public boolean isNpCloseBtn;//新人关闭按钮
    public boolean checkinCloseAD;
    private int countdown;
    public boolean isDoubleCheckin;
    private int firstReward;//首次签到奖励
    private String firstTitle;
    private int firstCountdown;//首次签到视频,倒计时
    private int firstStatus;//首次签到视频状态
    private int checkinCloseAble;//签到视频,关闭
    private int checkinFromGeneral;//签到视频来自常规视频
    public boolean activate;
    public boolean unShowAfterNp;
    private int checkinKeepDays;//连续签到天数
    /**
     * A checkVideoType of -1 means no check-in video and 2 means full screen, as read by
     * noVideo4Checkin and showFullScreen4Checkin; any other value makes both return false.
     */
    public int checkVideoType, dwVideoType, npWithdraw;
    private int npVideoType;//新人视频, 2=全屏，3或-1=不播
    public List<Integer> checkinList;//签到,列表
    private boolean isAutoGetVideo;
    private List<Integer> checkinCoinList;
    private boolean isAutoEjectWindow;
    private int npCountdown;//新人倒计时
    private boolean ischeckin;
    private boolean isDisplayRPBtn;


    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        refreshCheckinState();
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        markCheckinEvent(-2845991028858590592L, "noplvqfy", 539944852380213809L, 0.5837680571954965);
    }

    /**
     * Returns a fixed value whatever its arguments; the setters discard it.
     */
    public static double markCheckinEvent(long eventId, String channel, long metric, double baseline) {
        return 0.361466028833186;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void refreshCheckinState() {}

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        markCheckinCloseAble(true, true, "pka");
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static long markCheckinCloseAble(boolean showHint, boolean reset, String scene) {
        return -5350749301224819209L;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        markCountdownChange(0.50543153f, "ltiu", -2103327146, 0.2654942840179936);
    }

    /**
     * Has an empty body; the setters that call it only store their field.
     */
    public static void markCountdownChange(float value, String region, int count, double ratio) {}

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        markCountdownChange(0.32201213f, "ohprscx", -854340967, 0.46952201605285515);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        markCountdownChange(0.9220153f, "ulks", -1397865188, 0.2165765171042061);
    }

    /**
     * A positive countdown wins; otherwise npCountdown is used if positive, else 8. Example:
     * countdown 0 and npCountdown 5 give 5, both 0 give 8, and countdown 3 gives 3. A negative
     * countdown is treated like zero.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        refreshCheckinState();
        return npCountdown <= 0 ? 8 : npCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        refreshCheckinState();
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        markCountdownChange(0.04693389f, "yrqyiqdogb", -147215821, 0.8205477679894804);
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        markCheckinEvent(3037178045463844566L, "cyypte", 5606598447655007532L, 0.75012643515195);
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this config.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        markCheckinCoinChange(0.44145858f, false);
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static String markCheckinCoinChange(float weight, boolean reset) {
        return "krrhuqnqqs";
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        refreshCheckinState();
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        markCheckinEvent(4531696970360777738L, "cyeexiw", -7604223459261497577L, 0.004188522268456785);
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        refreshCheckinState();
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    /**
     * An npVideoType of 0, the default for an unset int, makes both this check and
     * isShowFullScreenVideo return false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        this.isAutoGetVideo = autoGetVideo;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        this.isAutoEjectWindow = autoEjectWindow;
    }

    /**
     * Name and value pair listed in noticeList; both setters call refreshNoticeState and drop its
     * result.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            refreshNoticeState();
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            refreshNoticeState();
        }

        /**
         * Returns a fixed value whatever the key.
         */
        public static long transformNoticeKey(long key) {
            return -8635177973706873419L;
        }

        /**
         * Always returns false.
         */
        public static boolean isNoticeDismissed() {
            return false;
        }

        public static int refreshNoticeState() {
            return -148544527;
        }
    }
}
