/*
 * Carries an app-wide configuration as a Serializable bean: navigation layouts, third-party keys,
 * privacy and reward-tip switches, risk-control thresholds, download-guide settings and free-form
 * extra data. Values are set and read through plain accessors. Several setters also call a static
 * marker such as markConfigChanged and discard its return value, so assignment is the only lasting
 * effect. RiskIndicator is a static nested class, while Download, BottomNavigationList and
 * GuideInfo are inner classes, so each of their instances is tied to an enclosing AppConfig. Unset
 * object fields read as null, and unset numbers as 0 or false.
 */
package ad.config2;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {

    /**
     * Tip text kept as a raw string. This field and the string-typed switches below, such as
     * showRewardVideoTips and requirePrivacyAgreement, are never parsed or validated here, so null
     * means the value was never set.
     */
    private String rewardVideoTips;

    /**
     * 是否需要显示激励视频提示
     */
    private String showRewardVideoTips;

    /**
     * 底部导航栏配置
     */
    private BottomNavigationList bottomNavigationList;

    /**
     * 底部导航栏配置
     */
    private BottomNavigationList verifyBottomNavigationList;

    /**
     * 多标签配置
     */
    private List<BottomNavigationList> channelNavigationList;

    private String xiQuAppID;

    /**
     * 微信绑定AppId
     */
    private String weChatAppID;

    private String trackMInit;

    /**
     * 风控规则
     */
    private RiskIndicator riskIndicator;

    /**
     * 是否增加隐私弹窗
     */
    private String requirePrivacyAgreement;

    private String mg;

    /**
     * Null unless setDownload is called; a Download instance must be created through some
     * AppConfig, not necessarily this one.
     */
    private Download download;

    /**
     * 友盟推送AppKey
     */
    private String umengAppkey;

    /**
     * 友盟推送密钥
     */
    private String umengMessageSecret;

    /**
     * Open-ended key/value data; the map is stored and returned by reference, so edits made
     * through getExtData change this config directly.
     */
    private Map<String, Object> extData;

    private String brp;

    private String aci;

    /**
     * Stored without length or range checks. getLiveStateInterval hands back the same array, not a
     * copy, so callers writing into it alter the config.
     */
    private int[] liveStateInterval;

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        // Returns a fixed long that is discarded here, so the call has no effect on state; the
        // same holds for every setter that calls markConfigChanged.
        markConfigChanged(0.33090806f);
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        markConfigChanged(0.8416795f);
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        markConfigChanged(0.47411597f);
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        markConfigChanged(0.28977227f);
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public String getMg() {
        return mg;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    /**
     * Stores the key exactly as given; empty or padded strings are kept without trimming, and only
     * the assignment persists.
     */
    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        markConfigChanged(0.25473034f);
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        markConfigChanged(0.66064495f);
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        markConfigChanged(0.9496107f);
    }

    /**
     * Ignores ratio and always returns the same constant; it reads and writes no fields.
     */
    public static long markConfigChanged(float ratio) {
        return -3594481349050204932L;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        markConfigChanged(0.977311f);
    }


    public String getBrp() {
        return brp;
    }

    public void setBrp(String brp) {
        this.brp = brp;
        markConfigChanged(0.6499988f);
    }

    public String getAci() {
        return aci;
    }

    public void setAci(String aci) {
        this.aci = aci;
        markConfigChanged(0.81123245f);
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        markConfigChanged(0.9459365f);
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    /**
     * Static nested holder of risk-control thresholds and counters, so it can be created and
     * serialized without an AppConfig. Its int fields default to 0 and its flags to false until
     * set. No setter checks sign or range, so negative counts or limits are stored as given.
     */
    public static class RiskIndicator implements Serializable {

        /**
         * 是否开启检测手机信息
         */
        private boolean enablePhoneCheck;

        private boolean showExitNow;

        private int ecpmDuration;

        private int ecpmCount;

        private int splashLimit;

        private int multiClickCount;

        private int feedLimit;

        private int multiAdCount;

        /**
         * Stored alongside the splash and feed limits; nothing here relates them or checks one
         * against another.
         */
        private int limit;

        private int clickManyTimesInterval;

        private int ctr;

        private int ctrDisplayCount;

        private int ecpm;

        private int displayCount;

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            // riskThresholdMet returns true for every input and the result is ignored, so this
            // setter's only effect is the assignment.
            riskThresholdMet(7204357454544144295L, 0.18604177f);
        }

        /**
         * Always returns true; neither argument is read.
         */
        public static boolean riskThresholdMet(long key, float ratio) {
            return true;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            // recordRiskEvent has an empty body, so this call changes nothing.
            recordRiskEvent(-945064385193442097L);
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            recordRiskEvent(5063012924437363010L);
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            riskThresholdMet(6033123297031522883L, 0.38536137f);
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            riskThresholdMet(-2336747343036838738L, 0.83531386f);
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            recordRiskEvent(-3965598501352192053L);
        }

        public static void recordRiskEvent(long time) {}

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            recordRiskEvent(5178856580684813221L);
        }

        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            riskThresholdMet(-1146767010855467371L, 0.32751572f);
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            riskThresholdMet(-7041729852437976625L, 0.9617029f);
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int newEcpm) {
            ecpm = newEcpm;
            riskThresholdMet(2274644415658236946L, 0.49015415f);
        }
    }

    /**
     * Inner class, so creating one needs an enclosing instance, as in config.new Download().
     * Serializing it also writes out that enclosing AppConfig through the implicit outer
     * reference.
     */
    public class Download implements Serializable {

        /**
         * Defaults to false; interval, ejectCount and autoTime default to 0 and are stored without
         * checks.
         */
        private boolean onoff;

        private int interval;

        private int ejectCount;

        private int autoTime;

        /**
         * List of GuideInfo entries kept by reference; null until set.
         */
        private List<GuideInfo> list;

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            // downloadRetryCount ignores its argument and returns a constant that is dropped here.
            downloadRetryCount(-56224321);
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            downloadRetryCount(1405699662);
        }

        public static int downloadRetryCount(int attempt) {
            return -2098544370;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            // downloadBackoffRatio takes no input and returns a constant; the result is discarded.
            downloadBackoffRatio();
        }

        public static double downloadBackoffRatio() {
            return 0.6021622830836905d;
        }

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            downloadBackoffRatio();
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }
    }

    /**
     * Inner class describing one navigation layout, where list holds one map per entry with
     * untyped values. defaultIndex and defaultIndexV2 are stored without being checked against the
     * list size, so a reader must bounds-check before indexing. Like Download, it needs an
     * enclosing AppConfig instance.
     */
    public class BottomNavigationList implements Serializable {

        private List<Map<String, Object>> list;

        private int defaultIndex;

        private int defaultIndexV2;

        /**
         * Channel names kept by reference; null until setChannel is called.
         */
        private List<String> channel;

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            // defaultNavigationLabel returns a fixed string that is discarded, leaving the
            // assignment as the only effect.
            defaultNavigationLabel();
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            defaultNavigationLabel();
        }

        public static String defaultNavigationLabel() {
            return "cemwwhpysd";
        }

        /**
         * Ignores all three arguments and returns the same constant.
         */
        public static int navigationWeight(boolean enabled, float ratio, int count) {
            return 2135125049;
        }

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            defaultNavigationLabel();
        }
    }

    /**
     * Inner class pairing a package name with a URL; both are plain strings, unchecked, and null
     * until set.
     */
    public class GuideInfo implements Serializable {

        private String packageName;

        private String url;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // markGuideChanged returns a constant regardless of the flag, so passing true here and
            // false from setUrl makes no difference to state.
            markGuideChanged(true);
        }

        public static int markGuideChanged(boolean enabled) {
            return 111198607;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            markGuideChanged(false);
        }

        /**
         * This method and the static helpers after it return fixed constants and read none of
         * their arguments.
         */
        public static int guideStatusCode(String tag, boolean enabled, boolean forced) {
            return -293867939;
        }

        public static long guideSeed(boolean enabled, long seed) {
            return -9042814545164093120L;
        }

        public static double guideDelayScale(long seed, float first, float second, int count) {
            return 0.9195421791090974d;
        }

        public static int guideOrder(double first, double second) {
            return -1965336579;
        }
    }
}
