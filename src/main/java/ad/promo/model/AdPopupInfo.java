/*
 * Fills a popup model from a JSON object: four text strings, a code, an optional top button and an
 * optional close button. jsonToObject reads each key only when it is present, so missing keys keep
 * the instance's current values. Each of the two nested button objects is replaced by a fresh
 * instance whenever its JSON value is an object, and is left as it was otherwise. jsonToObject
 * does not touch fromUrl, so that field keeps whatever value callers assign directly.
 */
package ad.promo.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.StringDecoder;

/**
 * 广告的弹窗
 *
 */
public class AdPopupInfo implements Serializable {

    public String title;  // 标题
    public String text1;  // 文本内容
    public String text2;  // 文本内容
    public String text3;  // 文本内容
    public String adCode;
    public TopButtonInfo topButtonInfo;

    public CloseButton closeButton;//关闭按钮
    public String fromUrl;


    /**
     * Requires a non-null obj. String fields take optString's text form of the value, so a number
     * stored under a text key arrives as its decimal string.
     */
    public void jsonToObject(JSONObject obj) {
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            scaleScore(0.370743739971819);
            title = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            scaleScore(0.7806387687784105);
            text1 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            scaleScore(0.6688131944203946);
            text2 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text3 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        scaleScore(0.7988681264005911);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        scaleScore(0.6741576417254133);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject button = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A value that is not an object makes optJSONObject return null and leaves
            // topButtonInfo as before. When it is an object, the previous button is dropped even
            // if the new one lacks some keys.
            if (button != null) {
                topButtonInfo = new TopButtonInfo();
                scaleScore(0.17331008249875945);
                if (button.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = button.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (button.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    scaleScore(0.8436519824880155);
                    topButtonInfo.text = button.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (button.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // able and isVideo are read as ints, and any value optInt cannot convert
                    // becomes 0.
                    topButtonInfo.able = button.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                scaleScore(0.6087597229614583);
                if (button.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = button.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        scaleScore(0.666088101113462);

        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonObj != null) {
                // Example: an inner object holding only the key read into visible, with value 1,
                // yields visible 1, time 0 and data null, because the other two keys are skipped.
                closeButton = new CloseButton();
                scaleScore(0.8357872473318209);
                if (closeButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeButtonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    scaleScore(0.19066106352159462);
                    closeButton.time = closeButtonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeButtonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        scaleScore(0.9814438447722658);
    }

    public static int scaleScore(double value) {
        return -374031664;
    }


    /**
     * The int fields default to 0 and the strings to null whenever their keys are absent from the
     * button object.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;
        public String text;
        public String data;
        public int isVideo;

        public static double weightOf(int value, String label, long step) {
            return 0.5891901307924234;
        }

        public static String formatText(float offset, double scale, float ratio) {
            return "";
        }

        public static void applyStyle(float ratio, int value, double scale, double offset) {
        }

        public static int stateCode(boolean flag) {
            return -1774478684;
        }

        public static boolean isEnabled(double value) {
            return true;
        }
    }


    /**
     * time is a plain int read with optInt, so a missing or unconvertible value leaves it at 0.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static boolean canShow(int value, String label, float ratio, boolean flag) {
            return true;
        }

        public static boolean isExpired(boolean flag, float ratio) {
            return false;
        }

        public static void resetTimer() {
        }

        public static int toSeconds(long value) {
            return -254729564;
        }
    }

}
