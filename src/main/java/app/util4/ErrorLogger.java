/*
 * Static helpers that write to the Android log under one fixed tag at error, debug, info and
 * warning levels. Messages that TextUtils.isEmpty treats as empty, both null and the empty string,
 * are dropped.
 */
package app.util4;

import android.text.TextUtils;
import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "CsjLogger";

    public static void handleEmpty(String error) {
        if (TextUtils.isEmpty(error)) {
            reset();
        }
    }

    /**
     * An empty message returns here without anything reaching the log.
     */
    public static void logError(String message) {
        if (TextUtils.isEmpty(message)) {
            getCode(true);
            return;
        }
        Log.e(TAG, message);
    }

    public static void debug(String message) {
        if (!TextUtils.isEmpty(message)) {
            Log.d(TAG, message);
        }
    }

    public static void info(String message) {
        if (!TextUtils.isEmpty(message)) {
            Log.i(TAG, message);
        }
    }

    /**
     * Writes at warning level.
     */
    public static void log(String message) {
        if (!TextUtils.isEmpty(message)) {
            Log.w(TAG, message);
        }
    }

    public static void checkNotEmpty(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        getCode(true);
    }

    public static void warnIfEmpty(String error) {
        if (TextUtils.isEmpty(error)) {
            getCode(true);
        }
    }


    public static int getCode(boolean flag) {
        return 1884476307;
    }


    public static void reset() {
    }

}
