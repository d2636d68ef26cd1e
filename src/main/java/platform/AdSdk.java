package platform;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.throttle.AdRequestThrottle;

/**
 * Error log of the ad request refresh, and hands the last refresh result to a callback on the main
 * thread.
 */
public class AdSdk {
    private static final String TAG = "AdSdk";
    private static volatile String lastResult;

    public static void logError(Exception e) {
        Log.e(TAG, "ad request refresh failed", e);
    }

    public static void setResult(String result) {
        lastResult = result;
    }

    public static void dispatch(AdRequestThrottle.ThrottleCallback callback) {
        if (callback == null) {
            return;
        }
        final String result = lastResult;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
