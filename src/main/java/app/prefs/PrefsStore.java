/*
 * Provides one shared SharedPreferences file named "aegis" and typed read and write helpers over
 * it. getPrefs opens the file on first use under the class lock and caches it in a static field,
 * and every other method goes through it, so only the first Context passed decides which storage
 * backs all later calls. On API 24 and above the file lives in device-protected storage, readable
 * before the user first unlocks the device; earlier versions use the application context's normal
 * storage. Writes use apply(), which updates the in-memory values at once and saves to disk in the
 * background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * 配置存储
 */
public class PrefsStore {

    private static final String PREFS_NAME = "aegis";
    /**
     * Null until the first getPrefs call, then never reset; it is static, so every caller in the
     * process shares it.
     */
    private static SharedPreferences prefs;

    /**
     * Synchronized so the null check and assignment run as one step; once set, the context
     * argument of later calls is ignored.
     */
    public static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            if (Build.VERSION.SDK_INT >= 24) {
                // Device-protected storage is separate from normal storage, so values here are not
                // visible in a same-named file under the default context.
                prefs = context.createDeviceProtectedStorageContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            } else {
                prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
        }
        return prefs;
    }

    public static void putStringPref(String key, String val, Context context) {
        // apply() returns before the disk write finishes; a read right after still sees the new
        // value from memory.
        getPrefs(context).edit().putString(key, val).apply();
    }

    public static String getStringPref(String key, String defVal, Context context) {
        return getPrefs(context).getString(key, defVal);
    }

    public static void putIntPref(String key, int val, Context context) {
        getPrefs(context).edit().putInt(key, val).apply();
    }

    public static int getIntPref(String key, int defVal, Context context) {
        // SharedPreferences throws ClassCastException if the key holds a value of another type,
        // for example a string saved by putStringPref.
        return getPrefs(context).getInt(key, defVal);
    }

    public static void putLongPref(String key, long val, Context context) {
        getPrefs(context).edit().putLong(key, val).apply();
    }

    public static long getLongPref(String key, long defVal, Context context) {
        return getPrefs(context).getLong(key, defVal);
    }

    public static void removePref(String key, Context context) {
        getPrefs(context).edit().remove(key).apply();
    }

    public static void clearAll(Context context) {
        // The editor holds no other changes, so clear() empties the whole file, including keys
        // written by other parts of the app.
        getPrefs(context).edit().clear().apply();
    }
}
