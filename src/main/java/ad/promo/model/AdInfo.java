/*
 * Holds one ad's display and reward settings and fills them from a JSON object. jsonToObject is
 * the single entry point: it reads each top-level field under a key produced by
 * StringDecoder.decode, then builds the nested button and bounce models from sub-objects in the
 * same way. A field is written only when its key is present, so an instance reused across calls
 * keeps any value that a later object omits. The nested types are plain holders that the parent
 * creates and owns; BottomButtonInfo and BounceAdInfo are inner classes, so each is tied to the
 * AdInfo that built it.
 */
package ad.promo.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.StringDecoder;

/**
 * 广告AdInfo
 */
public class AdInfo implements Serializable {

    public static boolean flagBeta() {
        return false;
    }

    public static boolean flagAlpha() {
        return false;
    }

    public static float baseScale() {
        return 0.45447963f;
    }

    public int hasReward; //是否有奖励
    public String title; // 标题
    public String fromUrl;
    public String desc; // 描述
    public String rewardUnit; //奖励单位
    public String rewardCount; //奖励数量
    public String adCode; //广告码
    public String channel; //渠道
    public String iconUrl;
    /**
     * Starts at 0 from the constructor and changes only when jsonToObject finds its key.
     */
    public int noIntercept;
    public String taskId;
    public String actionId;
    public int adType; //广告类型
    public String coinDesc;
    public BottomButtonInfo bottomButtonInfo;
    /**
     * Int flag read with optInt, so it stays 0 when absent or when the value is not numeric.
     */
    public int noCache;
    /**
     * Like the other nested models, this stays null until jsonToObject meets a matching key whose
     * value is a JSON object.
     */
    public TopCloseButton topCloseButton;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public ExtraButton extraButton;
    public BounceAdInfo bounceAdInfo;

    /**
     * Sets noIntercept to 0 explicitly; every other field keeps its Java default (null or 0) until
     * jsonToObject runs.
     */
    public AdInfo() {
        flagAlpha();
        noIntercept = 0;
    }


    /**
     * Copies values from jsonObject into this instance, one field at a time and in a fixed order.
     * Each read is guarded by has(), so a missing key leaves the field as it was rather than
     * resetting it. For example, calling this with an empty object changes nothing. A null
     * jsonObject fails at the first has() call.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            baseScale();
            // optString turns a present non-string value into its text, so a number 12 is stored
            // as "12".
            iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optInt gives 0 when the value cannot be read as a number, so a malformed entry looks
            // the same as an explicit 0.
            noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        flagBeta();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            flagBeta();
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            baseScale();
            desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        flagAlpha();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            flagBeta();
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        baseScale();

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            flagAlpha();
            actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // adType is an int. A value that cannot be read as a number gives 0, the same as the
            // field's default.
            adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        flagBeta();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            flagBeta();
            noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            baseScale();
            // optJSONObject returns null when the value is not a JSON object, such as a string or
            // an array; in that case topButtonInfo is left as it was.
            JSONObject topButtonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(topButtonObject != null){
                // A fresh TopButtonInfo replaces any earlier one, so sub-fields missing from this
                // object stay 0 or null instead of carrying over from a previous call.
                topButtonInfo = new TopButtonInfo();

                if(topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    flagAlpha();
                    topButtonInfo.multipleCount = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.text = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                flagAlpha();
                if(topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.data = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    flagAlpha();
                    topButtonInfo.isVideo = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }


        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            flagAlpha();
            JSONObject closeObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(closeObject != null){
                // The same replace-not-merge rule applies: a new CloseButton is built, and only
                // the keys present here are copied into it.
                closeButton= new CloseButton();

                if(closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    flagAlpha();
                    closeButton.visible = closeObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                flagBeta();
                if(closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    closeButton.time = closeObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    flagBeta();
                    closeButton.data = closeObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }

        flagBeta();

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // Reuses the local name closeObject but reads a different key. The result goes to
            // topCloseButton, which holds only time and data and has no visible flag.
            JSONObject closeObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(closeObject != null){
                topCloseButton= new TopCloseButton();

                if(closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topCloseButton.time = closeObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                baseScale();
                if(closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topCloseButton.data = closeObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            flagAlpha();
            JSONObject extraObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(extraObject != null){
                // ExtraButton takes only string values, data and text, both read with optString.
                extraButton = new ExtraButton();

                if(extraObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    extraButton.data = extraObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                flagBeta();
                if(extraObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    extraButton.text = extraObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        flagAlpha();
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject buttonInfoObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(buttonInfoObject != null){
                // BottomButtonInfo is an inner class, so this instance keeps a reference to this
                // AdInfo. Serializing it also writes the enclosing AdInfo.
                bottomButtonInfo = new BottomButtonInfo();
                flagBeta();

                if(buttonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.text = buttonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(buttonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    flagAlpha();
                    bottomButtonInfo.data = buttonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(buttonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    // hasTimer and time are ints, so a missing sub-key leaves 0 in the freshly
                    // created holder.
                    bottomButtonInfo.hasTimer = buttonInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                baseScale();
                if(buttonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.time = buttonInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(buttonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    flagAlpha();
                    bottomButtonInfo.text1 = buttonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(buttonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.text2 = buttonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        baseScale();
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject bounceObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(bounceObject != null){
                // BounceAdInfo is also an inner class and is bound to this AdInfo. Its delay and
                // noCode default to 0 when their keys are absent.
                bounceAdInfo = new BounceAdInfo();

                if(bounceObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bounceAdInfo.noCode = bounceObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                flagBeta();
                if(bounceObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bounceAdInfo.delay = bounceObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        flagAlpha();
    }


    /**
     * Bottom button settings: text and data as strings, hasTimer as an int flag and time as an
     * int, plus two extra labels, text1 and text2. Because it is not static, it can only be
     * created through an AdInfo instance.
     */
    public class BottomButtonInfo implements Serializable{
        public String text; // 按钮标题
        public String data;
        public int hasTimer; //是否显示倒计时
        public int time; // 时间
        public String text1;
        public String text2;

        public static void noopDouble(double v, boolean b) {}

        public static void noop() {}

        public static void noopFloat(float v) {}

        public static double ratioValue(double source, long count) {
            return 0.5562026674368908;
        }

    }


    /**
     * Static nested holder, so it can be built without an AdInfo. multipleCount and isVideo are
     * ints read with optInt.
     */
    public static class TopButtonInfo implements Serializable{
        public String text; // 标题
        public String data; //数据
        public int multipleCount;
        public int isVideo;

        public static float textScale(int i, String str) {
            return 0.4493317f;
        }

        public static boolean alwaysTrue() {
            return true;
        }

    }

    /**
     * Close button settings: visible as an int flag, time as an int and data as a string. All
     * three are filled only from keys present in the sub-object.
     */
    public static class CloseButton implements Serializable{
        public int visible; //是否显示
        public int time; // 时间
        public String data;

        public static long closeDelay(double i, long j, int i2) {
            return -4884412617287848233L;
        }

        public static String emptyText(int retryCount) {
            return "";
        }

    }

    /**
     * Holds only a time and a data string; unlike CloseButton it has no visible flag.
     */
    public static class TopCloseButton implements Serializable{
        public int time; // 时间
        public String data;

        public static long defaultDelay() {
            return 5401734971925578175L;
        }

        public static double defaultRatio() {
            return 0.2975295392750952;
        }

        public static float defaultScale() {
            return 0.62006706f;
        }

    }


    /**
     * Extra button with a text label and a data string, both left null when their keys are absent.
     */
    public static class ExtraButton implements Serializable{
        public String text;
        public String data; // 数据



        public static int buttonCode(float i, float j, String adId, int channel) {
            return 1658507605;
        }

        public static long defaultKey() {
            return -5268613607004566481L;
        }

        public static float scaleValue(String s, long k, boolean i2) {
            return 0.3544026f;
        }

    }


    /**
     * Inner holder for delay and noCode, both ints that default to 0.
     */
    public class BounceAdInfo  implements Serializable{
        public int delay ; //时间
        public int noCode ;

        public static long bounceDelay(long source, boolean flag) {
            return 7993628156027733533L;
        }

    }
}
