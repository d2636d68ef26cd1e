package app.netflow.device;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.util2.DateUtil;

import cn.braretro.netflow.constant.AppUsageSortConstant;

import java.util.Calendar;

/**
 * Helpers of the per-app usage queries: which packages count, the time window of a period tab,
 * and an app's uid and label.
 */
public class AppUsageHelper {

    /**
     * Packages that are not installed, and system apps that were never updated, are left out.
     */
    public static boolean isExcluded(PackageManager packageManager, String packageName) {
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    && (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /**
     * {begin, end} in milliseconds: today, yesterday, this week (from Monday), this month or this
     * year, each ending now except yesterday, which ends at the start of today.
     */
    public static long[] getTimeRange(AppUsageSortConstant sortType) {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        DateUtil.setStartOfDay(calendar);
        long todayStart = calendar.getTimeInMillis();
        switch (sortType) {
            case YESTERDAY:
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                return new long[]{calendar.getTimeInMillis(), todayStart};
            case THIS_WEEK:
                int back = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                calendar.add(Calendar.DAY_OF_MONTH, -back);
                return new long[]{calendar.getTimeInMillis(), now};
            case MONTH:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                return new long[]{calendar.getTimeInMillis(), now};
            case THIS_YEAR:
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                return new long[]{calendar.getTimeInMillis(), now};
            case TODAY:
            default:
                return new long[]{todayStart, now};
        }
    }

    public static int getUidKey(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getApplicationInfo(packageName, 0).uid;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static String getAppTitle(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
