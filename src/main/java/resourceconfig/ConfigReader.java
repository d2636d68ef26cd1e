/*
 * Reads configuration values stored as string resources in the app's own package. getInt,
 * getBoolean and getStringArray all look up text through getString2. When the resource is absent
 * they return 0, false or an empty array.
 */
package resourceconfig;

import android.content.Context;

public class ConfigReader {

    public static final String PREFIX = "ralnelin_";

    /**
     * Resource name suffixes that callers pass as key. getString2 adds PREFIX in front of them.
     */
    public static final String APP_ID_KEY = "app_id";
    public static final String TOKEN_KEY = "imagex_token";
    public static final String VERSION_KEY = "version";
    public static final String PRIVACY_MODE_KEY = "privacy_mode";
    public static final String ENCODED_AUTH_CODE_KEY = "imagex_encoded_auth_code";

    public static int getInt(Context context, String key) {
        String v = getString2(context, key);
        if (v != null) {
            // Text that is not a valid integer throws NumberFormatException, since nothing here
            // catches it.
            return Integer.parseInt(v);
        }
        return 0;
    }

    public static boolean getBoolean(Context context, String key) {
        String v = getString2(context, key);
        if (v != null) {
            // Only "true", in any letter case, gives true; any other text gives false.
            return Boolean.parseBoolean(v);
        }
        return false;
    }

    public static String getString2(Context context, String key) {
        // Looks up a string resource named PREFIX plus key, so app_id becomes ralnelin_app_id. An id
        // of 0 means there is no such resource, and null is returned.
        int rId = context.getResources().getIdentifier(ConfigReader.PREFIX + key, "string", context.getPackageName());
        String results = null;
        if (rId != 0) {
            results = context.getResources().getString(rId);
        }
        return results;
    }

    public static String[] getStringArray(Context context, String key) {
        String v = getString2(context, key);
        if (v != null) {
            // Splits on commas without trimming. For example "a, b," gives ["a", " b"], because
            // split drops trailing empty strings.
            return v.split(",");
        }
        return new String[0];
    }
}
