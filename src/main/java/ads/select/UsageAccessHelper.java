/*
 * Answers a page's app-usage task through the listener's JavaScript callback. checkUsageAndReport
 * needs the listener's activity. Without the usage-stats app op it sends -1 and opens the usage
 * access settings for a result, with request code 17. With the app op, it sums the app's
 * foreground time since the task started and sends 1 or 0.
 */
package ads.select;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import java.util.List;

import ads.reward.sdk.core.model.promo.PromoTask;
import usage.UsageListener;

/**
 * Checks a page's app-usage task: without usage access it answers -1 and opens the system setting
 * (request 17, the browser checks again on return); with it, it answers 1 when the app was used
 * the asked minutes since the task started, else 0.
 */
public class UsageAccessHelper {
    public static final int REQUEST_USAGE_ACCESS = 17;
    public static final int CODE_NO_ACCESS = -1;
    public static final int CODE_NOT_YET = 0;
    public static final int CODE_DONE = 1;

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (ops == null) {
            return false;
        }
        int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts as access; every other mode returns false.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static void checkUsageAndReport(PromoTask task, UsageListener listener) {
        if (task == null || listener == null) {
            return;
        }
        Activity activity = listener.getActivity();
        if (activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            // The page gets -1 before the settings screen opens, and request code 17 comes back
            // with the activity's result on return.
            listener.callJsFunction(task.callback, CODE_NO_ACCESS);
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        long used = usedMillis(activity, task.packageName, task.startTime);
        // Minutes become milliseconds in long arithmetic. For 5 minutes the threshold is 300000
        // ms, so 299999 ms of use gives 0 and 300000 gives 1.
        listener.callJsFunction(task.callback, used >= task.minutes * 60000L ? CODE_DONE : CODE_NOT_YET);
    }

    private static long usedMillis(Context context, String packageName, long since) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // Without the service or a package name the time is 0, so the task answers 0.
        if (manager == null || packageName == null) {
            return 0;
        }
        long now = System.currentTimeMillis();
        // Each bucket returned for the range from the task's start to now is added whole.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, since, now);
        long total = 0;
        if (stats != null) {
            for (UsageStats s : stats) {
                // Entries of other packages are skipped, and several buckets of the same package
                // add up.
                if (packageName.equals(s.getPackageName())) {
                    total += s.getTotalTimeInForeground();
                }
            }
        }
        return total;
    }
}
