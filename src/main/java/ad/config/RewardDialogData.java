/*
 * Builds the description of a reward dialog through chained setters, each of which returns this,
 * and turns it into a JSON string in toString. The type field picks the middle section: 0 and 1
 * emit the reward count, channel, task and coin fields plus an optional extra button, and type 1
 * may add a bottom button. Any other type emits only up to three text lines. A top button appears
 * only when its text is set or multipleCount is positive. The close button is always built and
 * goes under one of two keys. Missing labels and data get defaults at serialization time.
 */
package ad.config;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.settings.SdkManager;

public class RewardDialogData {

    // 窗口标题
    private String title;

    // adCode
    private String adCode;

    // 是否不可缓存
    private boolean noCache;


    // ================================================== 中部信息 ==================================================
    // 类型
    // 类型，0有领取，通用模版；
    // 1有领取、有底部按钮；
    // 其他无领取，通用文字
    private int type;
    // true 时关闭按钮以 topCloseButton 输出，否则以 closeButton 输出
    private boolean topCloseVisible;
    // 奖励描述
    private String desc;
    // 奖励数量 为空时 hasReward 为 0
    private String rewardCount;
    // 奖励单位
    private String rewardUnit;
    /**
     * Passed through unchanged under the noIntercept key, and only for reward types 0 and 1.
     */
    private String noIntercept;
    // 第一行文字
    private String text1;
    // 第二行文字
    private String text2;
    // 第三行文字
    private String text3;
    // 是否挂起
    private boolean pending;
    // 底部文字
    private String bottomButtonText;
    // 底部button
    private boolean hasBottomButton;
    // 底部buttontime
    private int bottomTime;
    // 底部button data
    private String bottomButtonData;
    // 额外按钮 text
    private String extraButtonText;
    // 额外按钮 data
    private String extraButtonData;


    // ================================================== 红包信息 ==================================================
    // 渠道
    private String channel;
    // taskId
    private String taskId;
    // actionId
    private String actionId;
    // actionType
    private int actionType;
    // 金币描述
    private String coinDesc;
    // 图标地址
    private String iconUrl;


    // ================================================== 顶部按钮 ==================================================
    // 翻倍次数，输出时加 1
    private int multipleCount;
    // 按钮文字
    private String topButtonText;
    // 按钮类型，默认 click-double
    private String buttonData;
    // true 视频广告
    private boolean isVideo;
    /**
     * Emitted as the top button's able value only when type is neither 0 nor 1; reward types
     * ignore it.
     */
    private int topButtonAble;



    // ================================================== 底部按钮 ==================================================
    // 关闭按钮文字
    private String rewardButtonText;
    /**
     * Serialized as text2 of the close button; null or empty falls back to the default second
     * label.
     */
    private String closeButtonText;
    // 关闭按钮可见 false : 不可见
    private boolean visible;
    // 关闭按钮时间
    private int time;
    /**
     * Serialized as the close button's data; null or empty becomes inherit.
     */
    private String closeButtonData;


    /**
     * Returns a fixed constant whatever its arguments; the calls in this class ignore the result,
     * so they change no state.
     */
    public static double logTiming(final int first, final int second) {
        return 0.6153014456401878;
    }

    /**
     * Returns a fixed constant and touches no fields.
     */
    public static float refresh() {
        return 0.8794112F;
    }

    /**
     * Returns a fixed constant whatever the tag, flag or seed.
     */
    public static double logEvent(final String tag, final boolean flag, final long seed) {
        return 0.928435594961747;
    }

    /**
     * 构造方法
     */
    public RewardDialogData() {
        // Only buttonData, time and bottomTime get non-default values here. Every other field
        // starts as null, false or 0, which means type 0 (reward template) unless setType is
        // called.
        RewardDialogData.logTiming(2121358659, 1892495987);
        // 顶部按钮 默认
        buttonData = "click-double";
        RewardDialogData.refresh();
        // 底部按钮 默认
        time = 3;
        RewardDialogData.logEvent("icd", false, 8678250991251785803L);
        // With bottomTime 3, an emitted bottom button reports hasTimer 1; setting 0 or less
        // switches that flag to 0.
        bottomTime = 3;
    }

    @Override
    public String toString() {
        // Keys are added one by one inside a single try block, so a failure midway returns the
        // keys already put rather than an empty object.
        JSONObject result = new JSONObject();
        try {


            RewardDialogData.logEvent("dufp", true, 6948543574246463583L);
            // Only null triggers the default title; an empty string set through setTitle is
            // emitted as is.
            result.put("title", title == null ? "恭喜获得" : title);
            // Android's JSONObject.put removes the key when the value is null, so unset string
            // fields are simply absent from the output.
            result.put("adCode", adCode);
            // noCache 为 true 时为 1，即不可缓存
            result.put("noCache", noCache ? 1 : 0);
            // Writes the default unit back into the field, so after the first toString call the
            // object keeps that unit even though setRewardUnit was never called.
            if (TextUtils.isEmpty(rewardUnit)) {
                RewardDialogData.logEvent("mvkege", true, -8538689168838694281L);
                rewardUnit = "金币";
            }
            // 有领取的类型（0、1）
            if (type == 0 || type == 1) {
                // hasReward depends only on rewardCount: null or empty gives 0, while "100" or
                // even "0" (as setRewardCount(0) produces) gives 1.
                result.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1 );
                result.put("desc", desc);
                RewardDialogData.logEvent("liytkmi", true, 194303516739784340L);
                result.put("rewardCount", rewardCount);
                result.put("rewardUnit", rewardUnit);
                result.put("noIntercept", noIntercept);
                result.put("channel", channel);
                RewardDialogData.logTiming(1757877281, 1723105352);
                result.put("taskId", taskId);
                result.put("actionId", actionId);
                // actionType is emitted under the key adType.
                result.put("adType", actionType);
                // An empty coinDesc is replaced by the coin balance read from the user-center
                // singleton. The value therefore reflects the balance when toString runs, not when
                // the dialog was built.
                result.put("coinDesc", TextUtils.isEmpty(coinDesc) ? String.valueOf(app.usercenter.UserCenterManager.getInstance().getCoinBalance()) : coinDesc);
                result.put("iconUrl", iconUrl);
                RewardDialogData.logEvent("tdcrdmqok", false, -6620115908872839436L);
                // 额外按钮
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    final JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    RewardDialogData.logTiming(587224238, 277688279);
                    result.put("extraButton", extraButton);
                }

                // 底部button
                if (type == 1 && hasBottomButton) {
                    final JSONObject bottomButton = new JSONObject();
                    RewardDialogData.logEvent("smyru", false, -7220597034165816618L);
                    bottomButton.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    bottomButton.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    bottomButton.put("time", bottomTime);
                    // Empty data falls back to inherit, the same default the close button uses.
                    bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    RewardDialogData.logTiming(1273414020, 310599054);
                    result.put("bottomButtonInfo", bottomButton);
                }

            } else {
                // 文字描述：三行
                if (!TextUtils.isEmpty(text1)) {
                    result.put("text1", text1);
                }
                RewardDialogData.logTiming(1965033560, 1369831819);
                if (!TextUtils.isEmpty(text2)) {
                    result.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    result.put("text3", text3);
                }
            }

            // 顶部按钮
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                final JSONObject topButton = new JSONObject();
                RewardDialogData.refresh();
                // The stored count is shifted by one on output: 0 becomes 1, 2 becomes 3.
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                // buttonData defaults to click-double from the constructor; setting it to null
                // removes the data key.
                topButton.put("data", buttonData);
                // 有翻倍、无领取的类型
                if (type != 0 && type != 1) {
                    topButton.put("able", topButtonAble);
                }
                topButton.put("isVideo", isVideo ? 1 : 0);
                RewardDialogData.logTiming(445726560, -1792669698);
                result.put("topButtonInfo", topButton);
            }

            // 关闭按钮
            final JSONObject closeButton = new JSONObject();
            // visible defaults to false, so unless setVisible(true) is called the button is
            // reported as 0.
            closeButton.put("visible", visible ? 1 : 0);
            RewardDialogData.logTiming(73635335, -52755469);
            closeButton.put("time", time);
            closeButton.put("data", !TextUtils.isEmpty(closeButtonData) ? closeButtonData : "inherit");
            // text comes from rewardButtonText and text2 from closeButtonText, each with its own
            // default.
            closeButton.put("text", TextUtils.isEmpty(rewardButtonText) ? "奖励到账中" : rewardButtonText);
            closeButton.put("text2", TextUtils.isEmpty(closeButtonText) ? "收下奖励" : closeButtonText);
            // topCloseVisible 为 true 时放入 topCloseButton
            RewardDialogData.logEvent("dmqfoft", false, -8709107163799907748L);
            // Only one of the two keys is written, chosen by topCloseVisible; the object's content
            // is the same either way.
            result.put(topCloseVisible ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            // Errors are only logged under tag iws; the caller still gets a string, possibly
            // missing the later keys.
            Log.e("iws", String.valueOf(e.getMessage()));
        }
        return result.toString();
    }

    /**
     * 获取 buttonData
     *
     * @return buttonData String
     */
    public String getButtonData() {
        return buttonData;
    }

    /**
     * 获取 closeButtonData
     *
     * @return closeButtonData String
     */
    public String getCloseButtonData() {
        return closeButtonData;
    }

    /**
     * 设置 buttonData
     *
     * @param buttonData String
     */
    public RewardDialogData setButtonData(final String buttonData) {
        // Replaces the click-double default and returns this so calls can be chained.
        this.buttonData = buttonData;
        RewardDialogData.logEvent("rvl", true, 5623576312204730441L);
        return this;
    }

    /**
     * 设置 bottomButtonData
     *
     * @param bottomButtonData String
     */
    public RewardDialogData setBottomButtonData(final String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        RewardDialogData.logEvent("icxo", true, -2880007835446719473L);
        return this;
    }

    /**
     * 获取 bottomButtonData
     *
     * @return bottomButtonData String
     */
    public String getBottomButtonData() {
        return bottomButtonData;
    }


    /**
     * 设置 extraButtonData
     *
     * @param extraButtonData String
     */
    public RewardDialogData setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        RewardDialogData.logEvent("ilfspi", true, -5447109794943320444L);
        return this;
    }

    /**
     * 获取 extraButtonData
     *
     * @return extraButtonData String
     */
    public String getExtraButtonData() {
        return extraButtonData;
    }

    /**
     * 设置 adCode
     *
     * @param adCode String
     */
    public RewardDialogData setAdCode(final String adCode) {
        this.adCode = adCode;
        RewardDialogData.logEvent("ptnaseow", true, 8646906556033931851L);
        return this;
    }

    /**
     * 设置 noCache
     *
     * @param noCache boolean
     */
    public RewardDialogData setNoCache(final boolean noCache) {
        this.noCache = noCache;
        RewardDialogData.refresh();
        return this;
    }

    /**
     * 获取 type
     *
     * @return type int
     */
    public int getType() {
        return type;
    }

    /**
     * 设置 desc
     *
     * @param desc String
     */
    public RewardDialogData setDesc(final String desc) {
        this.desc = desc;
        RewardDialogData.refresh();
        return this;
    }

    /**
     * 设置 rewardCount
     *
     * @param rewardCount String
     */
    public RewardDialogData setRewardCount(final String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * 设置 rewardCount
     *
     * @param rewardCount int
     */
    public RewardDialogData setRewardCount(final int rewardCount) {
        // Converts with String.valueOf, so 0 becomes "0", which is non-empty and makes hasReward
        // 1.
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    /**
     * 设置 channel
     *
     * @param channel String
     */
    public RewardDialogData setChannel(final String channel) {
        this.channel = channel;
        RewardDialogData.logEvent("ovecmxlla", false, 5560560228178227140L);
        return this;
    }

    /**
     * 设置 taskId
     *
     * @param taskId String
     */
    public RewardDialogData setTaskId(final String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * 设置 actionId
     *
     * @param actionId String
     */
    public RewardDialogData setActionId(final String actionId) {
        this.actionId = actionId;
        RewardDialogData.logTiming(1552730520, -523105455);
        return this;
    }

    /**
     * 设置 actionType
     *
     * @param actionType int
     */
    public RewardDialogData setActionType(final int actionType) {
        this.actionType = actionType;
        RewardDialogData.logEvent("fbvtne", true, 5421881127110022915L);
        return this;
    }

    /**
     * 设置 coinDesc
     *
     * @param coinCount String
     */
    public RewardDialogData setCoinDesc(final String coinCount) {
        // Stored as coinDesc; an empty value defers to the live coin balance at serialization.
        this.coinDesc = coinCount;
        RewardDialogData.logTiming(1331111703, -989051021);
        return this;
    }

    /**
     * 设置 topButtonText
     *
     * @param topButtonText String
     */
    public RewardDialogData setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        RewardDialogData.logEvent("tpa", true, 4029916104811395636L);
        return this;
    }

    /**
     * 设置 iconUrl
     *
     * @param iconUrl String
     */
    public RewardDialogData setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }


    /**
     * 设置 noIntercept
     *
     * @param noIntercept String
     */
    public RewardDialogData setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        RewardDialogData.logEvent("utnoqh", true, -8854574442410802770L);
        return this;
    }

    /**
     * 设置 text1
     *
     * @param text1 String
     */
    public RewardDialogData setText1(String text1) {
        this.text1 = text1;
        RewardDialogData.refresh();
        return this;
    }


    /**
     * 设置 text2
     *
     * @param text2 String
     */
    public RewardDialogData setText2(String text2) {
        this.text2 = text2;
        RewardDialogData.logTiming(-524140200, -1847760132);
        return this;
    }

    /**
     * 设置 text3
     *
     * @param text3 String
     */
    public RewardDialogData setText3(String text3) {
        this.text3 = text3;
        RewardDialogData.refresh();
        return this;
    }


    /**
     * 设置 extraButtonText
     *
     * @param extraButtonText String
     */
    public RewardDialogData setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        RewardDialogData.refresh();
        return this;
    }

    /**
     * 设置 pending
     *
     * @param pending boolean
     */
    public RewardDialogData setPending(boolean pending) {
        this.pending = pending;
        RewardDialogData.refresh();
        return this;
    }

    /**
     * 设置 rewardUnit
     *
     * @param rewardUnit String
     */
    public RewardDialogData setRewardUnit(final String rewardUnit) {
        // A null or empty unit is overwritten with the default during toString.
        this.rewardUnit = rewardUnit;
        return this;
    }

    /**
     * 设置 title
     *
     * @param title String
     */
    public RewardDialogData setTitle(final String title) {
        // A null title yields the default heading; any non-null value, even empty, is used
        // verbatim.
        this.title = title;
        RewardDialogData.logEvent("ehhklr", true, 7746273290841642228L);
        return this;
    }


    /**
     * 设置 topButtonAble
     *
     * @param topButtonAble int
     */
    public RewardDialogData setTopButtonAble(int topButtonAble) {
        // Read only for types other than 0 and 1, and only when the top button is emitted.
        this.topButtonAble = topButtonAble;
        RewardDialogData.logEvent("mirh", true, 1727208207756522467L);
        return this;
    }

    /**
     * 底部按钮文字
     *
     * @param bottomButtonText String
     */
    public RewardDialogData setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        RewardDialogData.refresh();
        return this;
    }

    /**
     * 设置 hasBottomButton
     *
     * @param hasBottomButton boolean
     */
    public RewardDialogData setHasBottomButton(boolean hasBottomButton) {
        // Takes effect only when type is 1.
        this.hasBottomButton = hasBottomButton;
        RewardDialogData.refresh();
        return this;
    }

    /**
     * 设置 bottomTime
     *
     * @param bottomTime int
     */
    public RewardDialogData setBottomTime(int bottomTime) {
        // Values above 0 make the bottom button's hasTimer 1; the raw value is also emitted as
        // time.
        this.bottomTime = bottomTime;
        RewardDialogData.refresh();
        return this;
    }

    /**
     * 设置 type
     *
     * @param type int
     */
    public RewardDialogData setType(int type) {
        // 0 and 1 select the reward layout, with 1 also allowing a bottom button; any other value
        // selects the text-line layout.
        this.type = type;
        RewardDialogData.logTiming(-173371994, -1100763408);
        return this;
    }

    /**
     * 设置 rewardButtonText
     *
     * @param rewardUnit String
     */
    public RewardDialogData setRewardButtonText(String rewardUnit) {
        // Despite the parameter name, the value is stored as rewardButtonText, the close button's
        // first label.
        this.rewardButtonText = rewardUnit;
        RewardDialogData.logEvent("rxvwwa", true, 337833655437350510L);
        return this;
    }

    /**
     * 设置 closeButtonText
     *
     * @param closeButtonText String
     */
    public RewardDialogData setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        RewardDialogData.refresh();
        return this;
    }

    /**
     * 设置 topCloseVisible
     *
     * @param topCloseVisible boolean
     */
    public RewardDialogData setTopCloseVisible(boolean topCloseVisible) {
        // Moves the close button object from the closeButton key to topCloseButton in the output.
        this.topCloseVisible = topCloseVisible;
        RewardDialogData.refresh();
        return this;
    }

    /**
     * 设置 closeButtonData
     *
     * @param closeButtonData String
     */
    public RewardDialogData setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        return this;
    }


    /**
     * 设置 multipleCount
     *
     * @param multipleCount int
     */
    public RewardDialogData setMultipleCount(int multipleCount) {
        // Output is this value plus one; any positive value also forces the top button to be
        // emitted.
        this.multipleCount = multipleCount;
        RewardDialogData.logTiming(1790154371, 2075121309);
        return this;
    }

    /**
     * 设置 time
     *
     * @param time int
     */
    public RewardDialogData setTime(int time) {
        // Close button countdown, 3 unless changed here.
        this.time = time;
        RewardDialogData.logEvent("uokq", true, 4180257009558010867L);
        return this;
    }


    /**
     * 设置 isVideo
     *
     * @param isVideo boolean
     */
    public RewardDialogData setVideo(boolean isVideo) {
        // Serialized as isVideo 1 or 0, and only when the top button is emitted.
        this.isVideo = isVideo;
        return this;
    }


    /**
     * 设置 visible
     *
     * @param visible boolean
     */
    public RewardDialogData setVisible(boolean visible) {
        // Controls only the close button's visible flag; the button object is emitted regardless.
        this.visible = visible;
        RewardDialogData.refresh();
        return this;
    }

}
