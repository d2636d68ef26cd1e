/*
 * Writes debug and warning lines to Logcat; String.valueOf turns a null message into the text
 * "null".
 */
package ads.select;

import android.util.Log;

/**
 * Log output of the ad layer.
 */
public class LogUtils {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
