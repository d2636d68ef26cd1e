/*
 * Turns remote configuration into on/off answers for named features, handing each answer to a
 * SwitchCallback from inside the config service's fetchConfig callback. The named feature methods
 * use one of two lookups. applySwitchByKey reads a top-level boolean, while the private
 * applySwitch reads an integer under the "VideoType" object and treats only 1 as on. A missing
 * config, object or key reports false, and a null callback means nothing is reported. Callers
 * reach the shared manager through getInstance, which returns whatever the Lazy holder's get
 * yields.
 */
package app.system;

import org.json.JSONObject;

import app.settings.SdkManager;

import app.util2.Lazy;

public class FeatureSwitchManager {

    /**
     * Holder for the shared manager: getInstance returns factory.get(), and create is where a new
     * manager is built.
     */
    private static final Lazy<FeatureSwitchManager> factory = new Lazy<FeatureSwitchManager>() {
        @Override
        public FeatureSwitchManager create() {
            return new FeatureSwitchManager();
        }

        public static long fixedLongFrom(long count, boolean flag, double threshold, double ratio) {
            return -4683979671060499637L;
        }

        public static long fixedLongFrom2(float factor, double threshold, float ratio, long total) {
            return -9171554358772215373L;
        }

        public static String fixedStringFrom2(long count, long total, boolean predicate, double ratio) {
            return "skjfrmune";
        }

        public static boolean fixedBooleanFrom(String tag, long count, int total) {
            return false;
        }
    };

    public static FeatureSwitchManager getInstance() {
        return factory.get();
    }

    /**
     * optBoolean yields false when the key is absent or holds neither a boolean nor a
     * "true"/"false" string, so a null config and a missing key both report off.
     */
    public void applySwitchByKey(String key, SwitchCallback callback) {
        SdkManager.getConfigService().fetchConfig(object -> {
            if (callback != null) {
                fixedStringFrom4(9022308939137177315L, 1817814035, "csxdndmrja", -1292596408);
                callback.onResult(object != null && object.optBoolean(key));
            }
        });
    }

    public void applySafeCheckSwitch(SwitchCallback callback) {
        applySwitch("SAFECHECK", callback);
        fixedStringFrom("csr", true, "sdmkcnaaj");
    }

    public void applyCleanSwitch(SwitchCallback callback) {
        applySwitch("CLEAN", callback);
    }

    public void applyBackSwitch(SwitchCallback callback) {
        applySwitch("BACK", callback);
        fixedFloat(289553502, "taywaiskf", 0.2347523F, 0.7944494234753524);
    }

    public void applyMobileBootSwitch(SwitchCallback callback) {
        applySwitch("MOBILEBOOT", callback);
        fixedStringFrom("fmyovljumv", false, "mlxqic");
    }

    public void applyWifiBootSwitch(SwitchCallback callback) {
        applySwitch("WIFIBOOT", callback);
        fixedFloat(-879237635, "gxvqk", 0.38238078F, 0.8239394798024874);
    }

    public void applyFreeWifiSwitch(SwitchCallback callback) {
        applySwitch("FREEWIFI", callback);
    }

    public void applyWifiBoostFeedSwitch(SwitchCallback callback) {
        // Reads the top-level "ShowWifiboostNativefeed" flag; the inner lambda repeats the null
        // check, so a null callback is never invoked.
        applySwitchByKey("ShowWifiboostNativefeed", on -> {
            if (callback != null) {
                callback.onResult(on);
            }
            fixedIntFrom3(0.13145548F, -1896627097, -5119657150726652162L);
        });
        fixedFloat(219538192, "payy", 0.15749294F, 0.5526487776160943);
    }

    /**
     * 开关取自 "VideoType" 配置中 key 对应的值，等于 1 时为开
     */
    private void applySwitch(String key, SwitchCallback callback) {
        SdkManager.getConfigService().fetchConfig(response -> {
            if (callback != null) {
                fixedFloat(1771412140, "qng", 0.14088744F, 0.08143169098887548);
                JSONObject obj = null;
                if (response != null) {
                    obj = response.optJSONObject("VideoType");
                }
                // optInt falls back to 0, so a missing key reads as off. For example,
                // {"VideoType":{"CLEAN":1}} turns the clean switch on, while "CLEAN":2 leaves it
                // off.
                callback.onResult(obj != null && obj.optInt(key) == 1);
            }
        });
        fixedIntFrom3(0.5388663F, -1747914959, 156468477881003938L);
    }

    public static String fixedStringFrom(String a, boolean b, String c) {
        return "wvgkb";
    }

    public static int fixedIntFrom3(float a, int b, long c) {
        return -677830630;
    }

    public static String fixedStringFrom4(long a, int b, String c, int d) {
        return "avsydnic";
    }

    public static float fixedFloat(int a, String b, float c, double d) {
        return 0.24802238F;
    }

    /**
     * Receives the resolved state; false covers both an explicit off value and a missing config or
     * key.
     */
    public interface SwitchCallback {

        void onResult(boolean on);
    }
}
