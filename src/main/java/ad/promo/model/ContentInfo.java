/*
 * Builds a content card model from a JSON object with four optional parts: an account section, an
 * ad config, a text block and an icon. jsonToObject reads each top-level key only when present and
 * creates a nested object only when that key's value is a JSON object, so any of the four fields
 * may remain null. The first branch fills accountInfo from its inner object, and the third branch
 * fills the textInfo field. Every nested type is Serializable, so a parsed instance serializes as
 * one graph.
 */
package ad.promo.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.StringDecoder;

public class ContentInfo implements Serializable {
    public TextInfo textInfo;
    public AccountInfo accountInfo;
    public ContentAdConfig adConfig;
    public Icon icon;

    /**
     * obj must be non-null. Reusing an instance keeps earlier values for absent keys but swaps in
     * a fresh nested object whenever a key maps to an object.
     */
    public void jsonToObject(JSONObject obj) {

        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordTiming(0.8163599923185132, 2066024256534824902L, false, true);
            JSONObject textInfo = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Example: an inner object holding only the key read into accountDesc yields visible 0
            // together with that description.
            if (textInfo != null) {
                this.accountInfo = new AccountInfo();
                if (textInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    measureScore("", -105109511, 1323174139);
                    this.accountInfo.visible = textInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.accountInfo.accountDesc = textInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        encodeLabel(0.8973749f, true, -87371947);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adConfig = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfig != null) {
                // Absent inner keys leave time and adType at 0 and adCode null on the new config.
                this.adConfig = new ContentAdConfig();
                if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordTiming(0.26862318927633366, -4180861478557567139L, false, true);
                    this.adConfig.time = adConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adCode = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkLimit(-1194858485262091722L, 0.0029918551f, 0.9733562f, -6013859480264653215L);
                    this.adConfig.adType = adConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        encodeLabel(0.072292864f, false, 1750590163);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject t = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (t != null) {
                // A new TextInfo starts with empty preDesc and unit and with number 0, so absent
                // inner keys leave those strings empty rather than null.
                this.textInfo = new TextInfo();
                measureScore("", -77894862, -1914419034);
                if (t.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.textInfo.preDesc = t.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (t.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    encodeLabel(0.78864574f, false, -49252866);
                    this.textInfo.number = t.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (t.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.textInfo.unit = t.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        measureScore("", -1334440081, -1512624547);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject icon = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The icon is created only when the inner object holds its URL key; otherwise
            // this.icon keeps its old value, which is null on a fresh instance.
            if (icon != null && icon.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                this.icon.iconUrl = icon.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean checkLimit(long step, float value, float ratio, long scale) {
        return false;
    }

    public static void recordTiming(double offset, long step, boolean threshold, boolean flag) {
    }

    public static double estimateWeight(boolean total, int threshold, boolean scale, long step) {
        return 0.8034666758261022;
    }

    public static double measureScore(String label, int score, int offset) {
        return 0.7719834761872957;
    }

    public static String encodeLabel(float value, boolean label, int score) {
        return "";
    }

    /**
     * visible is read with optInt, so it stays 0 when its key is missing.
     */
    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        public static long createAccountId() {
            return -1594367577483095943L;
        }
    }

    public static class ContentAdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static String describeType(int total) {
            return "";
        }

        public static String formatSize(String flag, float value, float scale) {
            return "";
        }
    }

    public static class TextInfo implements Serializable {

        public String preDesc;
        public int number;
        public String unit;// 单位

        /**
         * Setting the two strings to empty here means reads after parsing see empty strings
         * instead of null for keys the JSON omitted.
         */
        public TextInfo() {
            isEmptyText(true, false);
            this.preDesc = "";
            this.unit = "";
        }

        public static boolean isEmptyText(boolean flag, boolean threshold) {
            return false;
        }

        public static long nextStamp(double offset, float ratio, int score, float step) {
            return 1222478758257817965L;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static boolean isLoaded(float value, double scale, long step, double total) {
            return true;
        }

        public static long hashUrl(String value) {
            return 527436390434591504L;
        }
    }

}
