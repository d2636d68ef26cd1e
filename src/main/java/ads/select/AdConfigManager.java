/*
 * Stores ints in a private SharedPreferences file reached through the ad SDK manager's context;
 * when that context is null, reads give 0 and writes are dropped.
 */
package ads.select;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.AdSdkManager;

/**
 * Small store of the ad selection state (rotation indexes and counters) that survives restarts.
 */
public class AdConfigManager {
    private static final String PREFS = "ad_select_state";

    private static SharedPreferences prefs() {
        Context context = AdSdkManager.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getCachedInt(String key) {
        SharedPreferences prefs = prefs();
        // An unknown key also reads as 0, so a 0 cannot tell a stored zero from no value.
        return prefs == null ? 0 : prefs.getInt(key, 0);
    }

    public static void saveInt(String key, int value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply writes to disk in the background, but the value is visible to later reads at
            // once.
            prefs.edit().putInt(key, value).apply();
        }
    }
}
