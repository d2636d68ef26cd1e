package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Ties the cached ads to the device id they were requested for: when the id differs from the one
 * seen at the last start, the cached ad state of the old id is dropped.
 */
public class AdCacheVerifier {
    private static final String PREFS = "qfq_ad_cache";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * Returns true when the cache belongs to this device id.
     */
    public static boolean verify(Context context, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String last = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId.equals(last)) {
            return true;
        }
        prefs.edit().clear().putString(KEY_DEVICE_ID, deviceId).apply();
        return last == null;
    }
}
