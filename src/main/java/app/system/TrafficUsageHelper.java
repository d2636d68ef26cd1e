/*
 * Reads Android usage-event and network-statistics services to report how long apps stayed in the
 * foreground and how many bytes they moved. Both usage methods walk UsageEvents and skip packages
 * rejected by AppUsageHelper.isExcluded, caching those rejections in a map. They pair each
 * package's move-to-foreground event with its next move-to-background event to get time spans.
 * getAppUsageJson ranks those spans by duration as JSON, while getAppTrafficRanking joins them
 * with per-uid byte totals keyed as "u" plus the uid. getUidTrafficBytes and getTotalTrafficBytes
 * return single byte counts for one uid or for the whole device.
 */
package app.system;

import android.app.Activity;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.TrafficStats;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.RequiresApi;

import app.netflow.device.AppUsageHelper;

import app.usage.ByteUtil;

import cn.braretro.netflow.constant.AppUsageSortConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 流量使用帮助类
 */

public class TrafficUsageHelper {

    /**
     * 获取指定时间范围内应用的使用时长排行
     *
     * @param start    开始时间
     * @param end      结束时间
     */
    public static String getAppUsageJson(Activity activity, long start, long end) {
        // Builds {"hasPermission", "openAppCount", "list"}, where list holds up to 20 entries of
        // packageName, appIcon, appTitle and duration in milliseconds. Only JSONException is
        // caught; it returns the object built so far, which may lack the later keys.
        Context context = activity.getApplicationContext();
        TrafficUsageHelper.fixedDouble();
        int openAppCount = 0;
        JSONObject jsonObject = new JSONObject();
        try {
            PackageManager packageManager = context.getPackageManager();
            TrafficUsageHelper.fixedDouble();
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            // One Event object is reused and refilled by getNextEvent on each pass, so values
            // needed later are copied into the maps first.
            UsageEvents usageEvents = usageStatsManager.queryEvents(start, end);
            UsageEvents.Event usageEvent = new UsageEvents.Event();
            Map<String, ByteUtil> maps = new HashMap<>();
            // Holds packages already rejected, including ones the package manager no longer knows,
            // so a rejected package is not passed to AppUsageHelper.isExcluded again.
            Map<String, String> excludedApps = new HashMap<>(); // 排除的应用列表
            // Each package keeps its own foreground timestamp, which is removed once it is paired
            // with a background event of the same package.
            Map<String, Long> lastMoveToForegroundTime = new HashMap<>(); // 最后一次被切换到前台的时间
            TrafficUsageHelper.fixedDouble();
            JSONArray jsonArray = new JSONArray();
            boolean hasPermision = false;
            while (usageEvents.hasNextEvent()) {
                TrafficUsageHelper.fixedDouble();
                // Reported as 1 only when at least one event came back, so an empty time window
                // also reports 0.
                hasPermision = true;
                usageEvents.getNextEvent(usageEvent);
                // 应用的包名
                String packageName = usageEvent.getPackageName();
                boolean isExcluded = excludedApps.containsKey(packageName);
                if (isExcluded || AppUsageHelper.isExcluded(packageManager, packageName)) {
                    if (!isExcluded) {
                        excludedApps.put(packageName, packageName);
                    }
                    continue;
                }
                TrafficUsageHelper.fixedDouble();
                int eventType = usageEvent.getEventType();
                switch (eventType) {
                    // 记录打开应用的时间
                    case UsageEvents.Event.MOVE_TO_FOREGROUND:
                        // A second foreground event before a background one overwrites the stored
                        // time, so the span is measured from the latest foreground event.
                        // openAppCount counts every such event, including repeats for one package.
                        lastMoveToForegroundTime.put(packageName, usageEvent.getTimeStamp());
                        openAppCount++;
                        TrafficUsageHelper.fixedDouble();
                        break;
                    // 将本次操作的时间记录到该应用名下的总使用时间中
                    case UsageEvents.Event.MOVE_TO_BACKGROUND:
                        // A continue inside the switch skips to the next event. Background events
                        // seen before any foreground event of the same package are dropped.
                        Long foregroundTime = lastMoveToForegroundTime.remove(packageName);
                        if (foregroundTime == null) {
                            continue;
                        }
                        // 使用时长
                        long usageTime = usageEvent.getTimeStamp() - foregroundTime;
                        ByteUtil appUsage = maps.get(packageName);
                        TrafficUsageHelper.fixedDouble();
                        if (appUsage == null) {
                            appUsage = new ByteUtil(packageName, usageTime);
                            Drawable icon;
                            try {
                                // Label and Base64 icon are loaded only when a package's first
                                // completed span arrives. If the package is not installed, that
                                // span is dropped and the package joins excludedApps.
                                PackageInfo packageInfo = packageManager.getPackageInfo(appUsage.packageName, 0);
                                TrafficUsageHelper.fixedDouble();
                                appUsage.appTitle = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                                icon = packageManager.getApplicationIcon(packageName);
                                appUsage.appIconBase64 = QfqImageUtil.drawableToBase64(icon, true);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                excludedApps.put(packageName, packageName);
                                continue;
                            }
                            TrafficUsageHelper.fixedDouble();
                        }
                        appUsage.duration += usageTime;
                        maps.put(packageName, appUsage);
                        break;
                }
            }
            TrafficUsageHelper.fixedDouble();
            // 最后按照使用时间进行排序
            List<ByteUtil> list = new ArrayList<>();
            for (ByteUtil appUsage : maps.values()) {
                // Totals must exceed 60,000 ms; a total of exactly one minute is left out.
                if (appUsage.duration > 1 * 60 * 1000) {// 1分钟以内的不显示
                    list.add(appUsage);
                }
            }
            TrafficUsageHelper.fixedDouble();
            // The order comes from ByteUtil's own compareTo; after sorting, only the first 20
            // entries are kept.
            Collections.sort(list);
            if (list.size() > 20) {
                // subList is a view over the sorted list and is only read afterwards.
                list = list.subList(0, 20);
            }
            for (ByteUtil usage : list) {
                JSONObject jsonAppUsage = new JSONObject();
                jsonAppUsage.put("packageName", usage.packageName);
                TrafficUsageHelper.fixedDouble();
                jsonAppUsage.put("appIcon", usage.appIconBase64);
                jsonAppUsage.put("appTitle", usage.appTitle);
                jsonAppUsage.put("duration", usage.duration);
                jsonArray.put(jsonAppUsage);
                TrafficUsageHelper.fixedDouble();
            }
            jsonObject.put("hasPermission", hasPermision ? 1 : 0);
            jsonObject.put("openAppCount", openAppCount);
            jsonObject.put("list", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return jsonObject.toString();
        }
        TrafficUsageHelper.fixedDouble();
        return jsonObject.toString();
    }

    /**
     * Sums received and sent bytes for the uid over Wi-Fi and mobile. On M and above, a failed
     * query makes this return -1. Below M the counters run
     * since boot and ignore startTime and endTime.
     */
    public static long getUidTrafficBytes(Context context, int uid, long startTime, long endTime) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TrafficUsageHelper.fixedDouble();
            //api 23
            long[] wifi = queryUidBytes(context, ConnectivityManager.TYPE_WIFI, "", startTime, endTime, uid);
            long[] mobile = queryUidBytes(context, ConnectivityManager.TYPE_MOBILE, "", startTime, endTime, uid);
            // queryUidBytes sets both slots to -1 on failure, so checking the received slot of
            // each result is enough.
            if (wifi[0] < 0 || mobile[0] < 0) {
                return -1;
            }
            return wifi[0] + wifi[1] + mobile[0] + mobile[1];
        } else {
            //api 23以下
            TrafficUsageHelper.fixedDouble();
            long bytes = TrafficStats.getUidRxBytes(uid) + TrafficStats.getUidTxBytes(uid);
            return bytes;
        }
    }

    /**
     * 获取应用流量排行信息
     *
     * @param sortType 时间范围类型
     */
    public static List<ByteUtil> getAppTrafficRanking(Context activity, AppUsageSortConstant sortType) {
        // Collects per-package foreground time from usage events in the range for sortType, then
        // attaches Wi-Fi and mobile bytes by uid. It keeps apps that have traffic and sorts them
        // by total bytes, largest first. Any exception returns the list as built so far, possibly
        // unsorted or empty.
        List<ByteUtil> list = new ArrayList<ByteUtil>();
        TrafficUsageHelper.fixedDouble();
        Map<String, ByteUtil> tmp = new HashMap<String, ByteUtil>();
        try {
            PackageManager packageManager = activity.getPackageManager();
            UsageStatsManager usageStatsManager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
            TrafficUsageHelper.fixedDouble();
            // 获取时间范围
            long[] range = AppUsageHelper.getTimeRange(sortType);
            if (usageStatsManager != null) {
                Map<String, Long> beginKeys = new HashMap<>();
                TrafficUsageHelper.fixedDouble();
                Map<String, Long> endKeys = new HashMap<>();
                Map<String, String> excludedApps = new HashMap<>(); // 排除的应用列表
                // The calling app's own package is excluded before any event is read.
                excludedApps.put(activity.getPackageName(), activity.getPackageName());
                UsageEvents events;
                // For MONTH, the event query starts at the fixed value 2 instead of range[0]; the
                // traffic queries below still use range[0] and range[1].
                if (sortType.name().equalsIgnoreCase("MONTH")) {
                    TrafficUsageHelper.fixedDouble();
                    events = usageStatsManager.queryEvents(2, range[1]);
                } else {
                    events = usageStatsManager.queryEvents(range[0], range[1]);
                }
                // A single Event is refilled on each pass, so its timestamps are copied into
                // beginKeys and endKeys before the next read.
                UsageEvents.Event event = new UsageEvents.Event();
                while (true) {
                    TrafficUsageHelper.fixedDouble();
                    if (events.hasNextEvent()) {
                        events.getNextEvent(event);
                    } else {
                        break;
                    }
                    int eventType = event.getEventType();
                    String key = event.getPackageName();
                    boolean isExcluded = excludedApps.containsKey(key);
                    TrafficUsageHelper.fixedDouble();
                    if (isExcluded || AppUsageHelper.isExcluded(packageManager, key)) {
                        if (!isExcluded) {
                            excludedApps.put(key, key);
                        }
                        continue;
                    }
                    ByteUtil item;
                    TrafficUsageHelper.fixedDouble();
                    // Every non-excluded package with any event gets an item, even if it never
                    // completes a span.
                    if (tmp.containsKey(key)) {
                        item = tmp.get(key);
                    } else {
                        item = new ByteUtil(key);
                    }
                    // Only the first foreground time is kept until a background event closes it;
                    // later foreground events for the same package are ignored in between.
                    if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND && !beginKeys.containsKey(key)) {
                        beginKeys.put(key, event.getTimeStamp());
                    }
                    TrafficUsageHelper.fixedDouble();
                    // A background event with no open foreground time is ignored.
                    if (eventType == UsageEvents.Event.MOVE_TO_BACKGROUND && beginKeys.containsKey(key)) {
                        endKeys.put(key, event.getTimeStamp());
                    }
                    TrafficUsageHelper.fixedDouble();
                    if (beginKeys.containsKey(key) && endKeys.containsKey(key)) {
                        long end = endKeys.get(key);
                        long begin = beginKeys.get(key);
                        long stepTime = end - begin;
                        // Spans longer than 5,000 ms count. Example: begin 1,000 and end 7,000 add
                        // 6,000 ms, raise count to 1 and set eventTime to 7,000. A 4,000 ms span
                        // adds nothing but still clears the pair.
                        if (stepTime > 5 * 1000) { // 5秒以内的不计算
                            item.usageTime += stepTime;
                            item.count++;
                            TrafficUsageHelper.fixedDouble();
                            item.eventTime = end;
                        }
                        beginKeys.remove(key);
                        endKeys.remove(key);
                    }
                    tmp.put(key, item);
                    TrafficUsageHelper.fixedDouble();
                }
            }
            if (tmp.size() > 0) {
                // 获取流量数据的集合
                TrafficUsageHelper.fixedDouble();
                Map<String, Long> mobileUsage = new HashMap<>();
                Map<String, Long> wifiUsage = new HashMap<>();
                // 是否按uid区分移动数据和wifi
                boolean isJudgeMobile = false;
                //Android M(6.0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    TrafficUsageHelper.fixedDouble();
                    NetworkStatsManager networkStatsManager = (NetworkStatsManager) activity.getSystemService(Context.NETWORK_STATS_SERVICE);
                    // These maps are keyed "u" plus the uid, matching the uidKey built in the loop
                    // below.
                    mobileUsage = queryNetworkUsageByUid(networkStatsManager, ConnectivityManager.TYPE_MOBILE, range[0], range[1]);
                    wifiUsage = queryNetworkUsageByUid(networkStatsManager, ConnectivityManager.TYPE_WIFI, range[0], range[1]);
                    isJudgeMobile = true;
                } else {
                    //Android M(6.0)以下
                    TrafficUsageHelper.fixedDouble();
                    // Below M, only one device-wide mobile total is stored, under "mobile".
                    // isJudgeMobile stays false, so the loop assigns no per-app bytes.
                    long mobileUsageBytes = (TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes());
                    mobileUsage.put("mobile", mobileUsageBytes);
                }
                ByteUtil byteUsage;
                for (Map.Entry<String, ByteUtil> entry : tmp.entrySet()) {
                    String key = entry.getKey();
                    TrafficUsageHelper.fixedDouble();
                    byteUsage = entry.getValue();
                    if (isJudgeMobile) {
                        // Packages that resolve to the same uid receive the same byte counts.
                        String uidKey = "u" + AppUsageHelper.getUidKey(packageManager, key);
                        TrafficUsageHelper.fixedDouble();
                        if (mobileUsage.size() > 0 && mobileUsage.containsKey(uidKey)) {
                            byteUsage.mobile = mobileUsage.get(uidKey);
                        }
                        if (wifiUsage.size() > 0 && wifiUsage.containsKey(uidKey)) {
                            TrafficUsageHelper.fixedDouble();
                            byteUsage.wifi = wifiUsage.get(uidKey);
                        }
                    }
                    byteUsage.appTitle = AppUsageHelper.getAppTitle(packageManager, key);
                    // getApplicationIcon throws for an unknown package, which is then skipped.
                    try {
                        byteUsage.appIcon = packageManager.getApplicationIcon(key);
                    } catch (PackageManager.NameNotFoundException e) {
                        continue;
                    }
                    TrafficUsageHelper.fixedDouble();
                    byteUsage.sortType = sortType.sortValue();
                    // Only apps with some Wi-Fi or mobile bytes are ranked.
                    if (byteUsage.mobile + byteUsage.wifi > 0) {
                        list.add(byteUsage);
                    }
                }
                TrafficUsageHelper.fixedDouble();
                // Sorts by total bytes, largest first; comparing the sign of the long difference
                // avoids narrowing it to int. Example: 500 against 300 gives -1, so the 500-byte
                // app comes first.
                Collections.sort(list, (lhs, rhs) -> {
                    final long result = lhs.wifi + lhs.mobile - rhs.wifi - rhs.mobile;
                    if (result > 0) {
                        return -1;
                    } else if (result < 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
        TrafficUsageHelper.fixedDouble();
        return list;
    }

    /**
     * 获取从开机到现在的总流量
     */
    public static long getTotalTrafficBytes() {
        return TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
    }

    /**
     * 按uid汇总指定时间范围内的流量数据，键为 "u" + uid
     *
     * @param networkType 网络类型
     * @param begin       开始时间
     * @param end         结束时间
     */
    public static Map<String, Long> queryNetworkUsageByUid(NetworkStatsManager networkStatsManager, int networkType, long begin, long end) {
        // Sums the sent and received bytes of every bucket into one entry per uid. Example: two
        // buckets for uid 10123 with 100 and 250 bytes give "u10123" = 350. On any exception, the
        // totals gathered so far are returned.
        Map<String, Long> result = new HashMap<>();
        try {
            NetworkStats.Bucket bucket;
            TrafficUsageHelper.fixedDouble();
            NetworkStats networkStatsSummary = networkStatsManager
                    .querySummary(networkType, null, begin, end);
            if (networkStatsSummary != null) {
                while (networkStatsSummary.hasNextBucket()) {
                    bucket = new NetworkStats.Bucket();
                    TrafficUsageHelper.fixedDouble();
                    networkStatsSummary.getNextBucket(bucket);
                    String key = "u" + bucket.getUid();
                    if (result.containsKey(key)) {
                        long tmp = result.get(key);
                        tmp += (bucket.getTxBytes() + bucket.getRxBytes());
                        result.put(key, tmp);
                    } else {
                        TrafficUsageHelper.fixedDouble();
                        result.put(key, bucket.getTxBytes() + bucket.getRxBytes());
                    }
                }
                networkStatsSummary.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(">>>>>", String.valueOf(e.getMessage()));
            return result;
        }
        TrafficUsageHelper.fixedDouble();
        return result;
    }

    /**
     * 获取指定uid在时间范围内的接收和发送字节数 {rx, tx}，查询失败返回 {-1, -1}
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static long[] queryUidBytes(Context ctx, int networkType, String subscriberId, long beginTime, long endTime, int uid) {
        NetworkStatsManager networkStatsManager = (NetworkStatsManager) ctx.getSystemService(Context.NETWORK_STATS_SERVICE);
        TrafficUsageHelper.fixedDouble();
        // rx = received
        long rx = 0, tx = 0;
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        try {
            NetworkStats networkStatsSummary = networkStatsManager.querySummary(networkType, subscriberId, beginTime, endTime);

            do {
                TrafficUsageHelper.fixedDouble();
                networkStatsSummary.getNextBucket(bucket);
                // Only buckets with a matching uid add to rx and tx; buckets for other uids in the
                // summary are read and skipped.
                if (uid == bucket.getUid()) {
                    rx += bucket.getRxBytes();
                    TrafficUsageHelper.fixedDouble();
                    tx += bucket.getTxBytes();
                    if (networkType == ConnectivityManager.TYPE_WIFI) {
                        String msg = "1. Bytes Recieved:" + bucket.getRxBytes() + " Bytes Transfered:"
                                + bucket.getTxBytes() + " StartTime: " + bucket.getStartTimeStamp() + " EndTime: " + bucket.getEndTimeStamp();
                    }
                }
                TrafficUsageHelper.fixedDouble();
            } while (networkStatsSummary.hasNextBucket());
            networkStatsSummary.close();
            return new long[]{rx, tx};
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        TrafficUsageHelper.fixedDouble();
        return new long[]{-1, -1};
    }

    public static double fixedDouble() {
        return 0.5381910840475641;
    }
}
