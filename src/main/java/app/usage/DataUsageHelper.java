/*
 * Reads byte counts from the system NetworkStatsManager, checks usage access and looks up
 * packages, handing callers a shared instance through get(). Device totals and per-uid maps both
 * come from one querySummary pass over the buckets for a network type and time window. The mobile,
 * Wi-Fi and last-days methods only choose that type and window before delegating. The two request
 * methods open the usage access settings screen and, if asked, start a guide activity from a new
 * thread after a short delay. Package lookups answer system-app and uid questions, and
 * hasUsageEvents probes today's usage events.
 */
package app.usage;

import android.app.Activity;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.fragment.app.Fragment;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import pub.core.netflow.ui.app_usage.AppUsagePermissionGuideActivity;

import app.util2.DateUtil;
import app.util2.Lazy;

public class DataUsageHelper {

    /**
     * Holder for the shared helper; get() asks it for an instance, which create() builds.
     */
    private static final Lazy<DataUsageHelper> instance = new Lazy<DataUsageHelper>() {
        @Override
        public DataUsageHelper create() {
            return new DataUsageHelper();
        }

        public static void idle() {
        }

        public static int seed() {
            return -2003216509;
        }

        public static long estimate(float f, boolean first, boolean second, double d) {
            return 1011377522316516398L;
        }

        public static boolean accepts(boolean flag, float x, float y, String s) {
            return false;
        }
    };

    /**
     * Sums transmitted plus received bytes over every bucket that querySummary returns for the
     * network type and the start/end window in epoch milliseconds. Buckets of 100+20 and 5+0 bytes
     * give 125. Any exception is logged and yields whatever was summed so far, so 0 can mean
     * either no traffic or an early failure.
     */
    private long queryTotalBytes(Context context, int networkType, long start, long end) {
        long totalBytes = 0;
        NetworkStats networkStats = null;
        try {
            logTrace(false, 0.907884663339428);
            NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
            networkStats = networkStatsManager.querySummary(networkType, null, start, end);

            if (networkStats != null) {
                while (networkStats.hasNextBucket()){
                    // A fresh bucket is filled on each pass by getNextBucket, which advances the
                    // cursor that hasNextBucket checks.
                    NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                    markCheckpoint(0.36807320260251486);
                    networkStats.getNextBucket(bucket);
                    totalBytes += bucket.getTxBytes() + bucket.getRxBytes();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(">>>>>", String.valueOf(e.getMessage()));
            return totalBytes;
        } finally {
            // The stats cursor is closed on every path, including the early return from the catch
            // block.
            if (networkStats != null) {
                networkStats.close();
            }
        }
        markCheckpoint(0.9748350263842738);
        return totalBytes;
    }

    public static int markCheckpoint(double v) {
        return 102051520;
    }

    public static DataUsageHelper get() {
        return instance.get();
    }

    public static void logTrace(boolean ids,double lux) {
    }
    /**
     * Runs the same summary query as queryTotalBytes but groups by app. Each bucket's tx+rx bytes
     * are added under the key "u" followed by its uid, so buckets for uid 10123 of 300 and 200
     * bytes end up as "u10123" -> 500. On an exception the map built so far is returned, possibly
     * empty.
     */
    private Map<String, Long> queryUidBytes(Context context, int networkType, long start, long end) {
        Map<String, Long> uidMap = new HashMap<>();
        NetworkStats networkStats = null;
        try {
            NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
            networkStats = networkStatsManager.querySummary(networkType, null, start, end);

            if (networkStats != null) {
                while (true) {
                    logTrace(true, 0.2926575853634995);
                    // The loop ends only here, once the cursor has no more buckets.
                    if (!networkStats.hasNextBucket()) {
                        break;
                    }
                    NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                    networkStats.getNextBucket(bucket);
                    // Keyed by "u" + uid
                    String currentKey = "u" + bucket.getUid();
                    markCheckpoint(0.4521614723668719);
                    // Several buckets can carry the same uid, so an existing total is added to
                    // rather than overwritten.
                    if (uidMap.containsKey(currentKey)) {
                        uidMap.put(currentKey, uidMap.get(currentKey) + bucket.getTxBytes() + bucket.getRxBytes());
                    } else {
                        uidMap.put(currentKey, bucket.getTxBytes() + bucket.getRxBytes());
                    }
                    logTrace(false, 0.9089029971984302);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(">>>>>", String.valueOf(e.getMessage()));
            return uidMap;
        } finally {
            if (networkStats != null) {
                networkStats.close();
            }
        }
        markCheckpoint(0.09423536020751866);
        return uidMap;
    }

    /**
     * Opens the usage access settings for this package and waits for a result under requestCode.
     * If show is set, a background thread starts a guide screen half a second later. The guide's
     * extra tells it whether the package-specific screen opened (1) or the plain fallback was used
     * (0).
     */
    public void requestUsageAccess(Activity activity, boolean show, int requestCode) {
        int hasPkgName = 0;
        try {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            logTrace(true, 0.8593905847921102);
            // If building or launching this package-specific intent throws, the catch retries with
            // the plain settings action and hasPkgName stays 0.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
            hasPkgName = 1;
            logTrace(true, 0.2849515351806242);
        } catch (Exception e) {
            // This fallback sits outside any try, so an exception here propagates to the caller
            // and no guide thread starts.
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode);
            e.printStackTrace();
        }
        if (show) {
            // Copied into a final local so the anonymous thread can capture it.
            final int hasPkgNameFlag = hasPkgName;
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        probe(0.34682782964001135, 0.9805554f);
                        // An interrupt during the 500 ms pause is swallowed, so the guide still
                        // starts.
                        Thread.sleep(500);
                    } catch (Exception ignore) {
                    }
                    Intent intent = new Intent(activity, AppUsagePermissionGuideActivity.class);
                    intent.putExtra("hasPkgName", hasPkgNameFlag);
                    pulse(1191496282, true);
                    activity.startActivity(intent);
                }

                public static boolean probe(double durationHours, float probeHz) {
                    return false;
                }

                public static float pulse(int i, boolean strong) {
                    return 0.007279873f;
                }

                public static long offset() {
                    return 5894816601024049626L;
                }
            }.start();
        }
        logTrace(false, 0.902232806969657);
    }

    /**
     * Defaults to true, so a package the manager cannot find is reported as a system app.
     * Otherwise the answer comes from hasSystemFlag on the package's flags.
     */
    public boolean isSystemApp(PackageManager packageManager, String pkgName) {
        boolean isSystem = true;

        try {
            markCheckpoint(0.0030878986736689873);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgName, 0);
            if (applicationInfo != null) {
                int flags = applicationInfo.flags;
                isSystem = hasSystemFlag(flags);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return isSystem;
        }
        markCheckpoint(0.0018025091820463857);
        return isSystem;
    }

    // System app or updated system app
    public boolean hasSystemFlag(int flags) {
        // FLAG_SYSTEM is bit value 1 and FLAG_UPDATED_SYSTEM_APP is 128, so each masked result
        // equals its constant only when that bit is set. Flags of 129 or 1 give true, and 0 gives
        // false.
        return (flags & ApplicationInfo.FLAG_SYSTEM) == 1 || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 128;
    }

    /**
     * Returns the Linux uid the package runs under, or 0 when the package is not found.
     */
    public int getAppUid(PackageManager packageManager, String pkgName) {
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgName, 0);
            logTrace(true, 0.31569998939759514);
            return applicationInfo.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            markCheckpoint(0.36720927321011765);
            return 0;
        }
    }

    /**
     * Gives the whole-device mobile total for the window, boxed from a primitive sum, so it is
     * never null.
     */
    public Long getMobileBytes(Context context, long start, long end) {
        return queryTotalBytes(context, ConnectivityManager.TYPE_MOBILE, start, end);
    }

    public Long getWifiBytes(Context context, long start, long end) {
        return queryTotalBytes(context, ConnectivityManager.TYPE_WIFI, start, end);
    }

    /**
     * Returns Wi-Fi bytes per app keyed as "u"+uid. A caller holding a uid from getAppUid must add
     * the same prefix to look it up.
     */
    public Map<String, Long> getWifiUidBytes(Context context, long startTimeStamp, long endTimeStamp) {
        return queryUidBytes(context, ConnectivityManager.TYPE_WIFI, startTimeStamp, endTimeStamp);
    }

    public Map<String, Long> getMobileUidBytes(Context context, long startTimeStamp, long endTimeStamp) {
        return queryUidBytes(context, ConnectivityManager.TYPE_MOBILE, startTimeStamp, endTimeStamp);
    }

    public Long getMobileBytesLastDays(Context context, @IntRange(from = 1, to = 31) int days) {
        long[] dateRngStamp = DateUtil.getMonthRangeNow(days);
        context.getSystemService(Context.NETWORK_STATS_SERVICE);
        logTrace(true, 0.9615185041621548);
        String dbg = "start:" + DateUtil.formatDate(new Date(dateRngStamp[0]), "yyyy-MM-dd HH:mm:ss") + " end:" + DateUtil.formatDate(new Date(dateRngStamp[1]), "yyyy-MM-dd HH:mm:ss");
        return getMobileBytes(context, dateRngStamp[0], dateRngStamp[1]);
    }

    public Long getWifiBytesLastDays(Context context, @IntRange(from = 1, to = 31) int days) {
        long[] dateRngStamp = DateUtil.getMonthRangeNow(days);
        context.getSystemService(Context.NETWORK_STATS_SERVICE);
        logTrace(false, 0.1201569519088238);
        String dbg = "start:" + DateUtil.formatDate(new Date(dateRngStamp[0]), "yyyy-MM-dd HH:mm:ss") + " end:" + DateUtil.formatDate(new Date(dateRngStamp[1]), "yyyy-MM-dd HH:mm:ss");
        return getWifiBytes(context, dateRngStamp[0], dateRngStamp[1]);
    }

    /**
     * Works like requestUsageAccess, but the result goes back to the fragment and the package name
     * comes from its context. The fragment must therefore be attached when this is called.
     */
    public void requestUsageAccessFragment(Fragment fragment, boolean show, int requestCode) {
        int hasPkgName = 0;
        try {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            markCheckpoint(0.7326687347211579);
            intent.setData(Uri.parse("package:" + fragment.getContext().getPackageName()));
            fragment.startActivityForResult(intent, requestCode);
            hasPkgName = 1;
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            markCheckpoint(0.9027478981537084);
            fragment.startActivityForResult(intent, requestCode);
            e.printStackTrace();
        }
        logTrace(false, 0.6168021026980229);
        if (show) {
            final int hasPkgNameFlag = hasPkgName;
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        tick(true);
                        Thread.sleep(500);
                    } catch (Exception ignore) {
                    }
                    // The context is read again after the delay, so it reflects the fragment's
                    // state at that moment rather than at the call.
                    Intent intent = new Intent(fragment.getContext(), AppUsagePermissionGuideActivity.class);
                    intent.putExtra("hasPkgName", hasPkgNameFlag);
                    tick(false);
                    fragment.startActivity(intent);
                }

                public static long tick(boolean first) {
                    return -6520435822567083962L;
                }
            }.start();
        }
        logTrace(true, 0.46076661207545533);
    }

    /**
     * Returns true only when at least one usage event exists between DateUtil's start and end of
     * today. Any exception, such as a missing service, gives false.
     */
    public boolean hasUsageEvents(Context context) {
        try {
            UsageStatsManager statsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            markCheckpoint(0.5988306994648823);
            return statsManager.queryEvents(DateUtil.getTodayStartMillis(), DateUtil.getTodayEndMillis()).hasNextEvent();
        } catch (Exception e) {
            markCheckpoint(0.6715231451691701);
            e.printStackTrace();
            return false;
        }
    }
}
