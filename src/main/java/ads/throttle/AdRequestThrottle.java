/*
 * Lets a report run happen at most once per 600 seconds across the process. tryRefresh initialises
 * the SDK helper and compares elapsed realtime, in seconds, with the static lastRequestTime. If
 * enough time has passed, it records the time and starts ReportTask.
 */
package ads.throttle;

import android.content.Context;
import android.os.SystemClock;

import sdk.SdkHelper;

import platform.AdSdk;

import report.ReportTask;

public class AdRequestThrottle {
    
    public static long lastRequestTime;

    public static boolean tryRefresh(Context context) {
        try {
            SdkHelper.getInstance().init(context);
            long curTime = SystemClock.elapsedRealtime() / 1000;

            // At most one refresh every ten minutes.
            if (curTime - lastRequestTime < 10 * 60) {
                return false;
            }

            // Stored before the run, so a run that throws still uses up the window and the call
            // returns false.
            lastRequestTime = curTime;
            ReportTask.run(context);
            return true;
        } catch (Exception e) {
            AdSdk.logError(e);
        }
        return false;
    }

    public static void dispatch(ThrottleCallback callback) {
        AdSdk.dispatch(callback);
    }
    
    public interface ThrottleCallback {
        void onResult(String result);
    }
}
