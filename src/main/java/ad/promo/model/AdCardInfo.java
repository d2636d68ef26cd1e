/*
 * Holds card data read from a JSON object: two text strings, an optional nested config with a
 * time, code and type, and an optional icon URL. Callers create an instance and then call
 * jsonToObject, which copies each field only when its key is present, so absent keys leave earlier
 * values in place. The nested AdConfig2 and Icon objects are created only when the JSON holds a
 * matching object, so either can stay null. Every nested class is Serializable as well, so the
 * whole graph can be serialized together.
 */
package ad.promo.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.StringDecoder;

public class AdCardInfo implements Serializable {

    public String text1;  // 文本内容
    public String text2;  // 文本内容

    public AdConfig2 adConfig;// 广告配置
    public Icon icon;// icon配置

    /**
     * Fills this instance in place rather than returning a new one, so obj must be non-null
     * because obj.has is called on it first. Repeated calls on the same instance overwrite only
     * the fields whose keys appear.
     */
    public void jsonToObject(JSONObject obj) {
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text1 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        measureOffset(-1171069619, true, "");
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        measureOffset(-1794495610, false, "");
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject yields null when the value is not a JSON object, so a key mapped to a
            // string or number leaves this.adConfig untouched.
            JSONObject adConfig = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfig != null) {
                // Example: an inner object holding none of the three keys still yields an
                // AdConfig2 with time 0, adCode null and adType 0.
                this.adConfig = new AdConfig2();
                measureOffset(1216947718, false, "");
                if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt turns a numeric string such as "5" into 5 and falls back to 0 for a
                    // value it cannot convert.
                    this.adConfig.time = adConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    measureOffset(567815254, false, "");
                    this.adConfig.adCode = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adType = adConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        measureOffset(-1654248077, false, "");
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject icon = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The icon is built only when the inner object has its URL key, so an empty inner
            // object leaves this.icon as it was, which is null on a fresh instance.
            if (icon != null && icon.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                measureOffset(-697456156, false, "");
                this.icon.iconUrl = icon.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    public static float measureOffset(int value, boolean flag, String label) {
        return 0.260684f;
    }


    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static String buildUrl(float offset, double scale, float samples) {
            return "";
        }

        public static void clearState() {

        }

        public static void trackImpression(long step, double value, String scale, float total) {


        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static boolean isCached(int value, double total) {
            return true;
        }

        public static long nextId(double value, String id, String total, double scale) {
            return -4703117258973690943L;
        }

        public static double readRatio() {
            return 0.4766471218503143;
        }

        public static void notifyChange(float ratio, String flag, double scale) {
        }
    }


    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public static void flushCache() {
        }


        public static int hashKey(double value, boolean flag, long scale, int total) {
            return 2034639960;
        }


        public static String formatTitle(String value) {
            return "";
        }

        public static void recordEvent(String flag, long step) {
        }

        public static void logEvent(String flag, long step) {
        }
    }

}
