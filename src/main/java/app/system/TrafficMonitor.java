/*
 * Tracks device-wide network bytes counted since boot and passes changes to registered
 * QueryCallback listeners. updateAndNotify reads the current total and gives it, with the previous
 * reading, to every listener. It also returns the difference, so listeners and the caller see the
 * same pair. getTodayBytes measures today's usage against a baseline kept, with its date, in the
 * default MMKV store, and reloads both when the in-memory date is unset. All state lives in
 * instance fields shared by every caller of getInstance.
 */
package app.system;

import com.tencent.mmkv.MMKV;

import app.util2.DateUtil;

import java.util.ArrayList;
import java.util.Iterator;

import app.traffic.QueryCallback;

public class TrafficMonitor {

    /**
     * Created when the class loads; the constructor stays public, so a separately built monitor
     * keeps its own listeners and counters.
     */
    private static final TrafficMonitor instance = new TrafficMonitor();

    private ArrayList<QueryCallback> listeners;
    /**
     * First total seen by updateAndNotify or getTotalBytes; it is replaced only while it is zero
     * or negative, so later readings never change it.
     */
    private long totalBytes;
    /**
     * Reading from the previous updateAndNotify; it starts at 0, so the first call reports the
     * whole since-boot total as the change.
     */
    private long lastTotalBytes;
    /**
     * Start of the day the baseline belongs to; 0 means it has not yet been loaded from MMKV.
     */
    private long trafficDate;
    private long todayBaseline;

    public TrafficMonitor() {
        fixedIntFrom3("jlewvjpt", "nyoufspeo", -255569800);
        listeners = new ArrayList<>();
    }

    public static TrafficMonitor getInstance() {
        return instance;
    }

    /**
     * contains compares with equals, so registering the same callback twice keeps a single entry.
     */
    public void addListener(QueryCallback callback) {
        if (listeners.contains(callback)) {
            return;
        }
        fixedStringFlag(true);
        listeners.add(callback);
    }

    public void removeListener(QueryCallback callback) {
        try {
            if (callback != null) {
                if (listeners.contains(callback)) {
                    listeners.remove(callback);
                }
            }
        } catch (Exception e) {
            return;
        }
        fixedIntFrom(-7352073908904773248L, 0.7172168F, false);
    }

    /**
     * 刷新总流量并通知监听者，返回与上次刷新之间的流量差
     */
    public long updateAndNotify() {
        long totalBytes = TrafficUsageHelper.getTotalTrafficBytes();
        fixedStringFlag(true);
        setTotalIfUnset(totalBytes);
        long oldBytes = lastTotalBytes;
        lastTotalBytes = totalBytes;
        try {
            // The loop runs over a copy and catches per listener, so a listener that throws, or
            // one that changes the list during notification, does not stop the remaining ones.
            Iterator<QueryCallback> iterator = new ArrayList<>(listeners).iterator();
            while (true) {
                fixedStringFlag(true);
                if (!iterator.hasNext()) {
                    break;
                }
                try {
                    iterator.next().onTrafficChanged(totalBytes, oldBytes);
                } catch (Exception e) {
                    // 忽略监听者抛出的异常
                }
            }
        } catch (Exception e) {
            // 忽略监听者抛出的异常
        }

        // Example: a previous reading of 1,000 and a current one of 1,500 give listeners (1500,
        // 1000) and return 500.
        return totalBytes - oldBytes;
    }

    private void setTotalIfUnset(long totalBytes) {
        if (this.totalBytes <= 0) {
            TrafficMonitor.fixedDoubleFrom(0.7706384065054307, 0.6909810125695496);
            this.totalBytes = totalBytes;
        }
    }

    /**
     * Returns the cached first reading rather than the live total; only a cached value of zero or
     * less triggers a fresh read.
     */
    public long getTotalBytes() {
        if (this.totalBytes <= 0) {
            fixedIntFrom(2199765787511475514L, 0.4292158F, true);
            this.totalBytes = TrafficUsageHelper.getTotalTrafficBytes();
        }
        return this.totalBytes;
    }

    /**
     * 获取今日流量：跨天时以当前总流量作为新的基准并持久化
     */
    public long getTodayBytes() {
        long total = TrafficUsageHelper.getTotalTrafficBytes();
        fixedString(true);
        // Loads the stored date and baseline once per instance; a key that was never written
        // decodes as 0.
        if (trafficDate <= 0) {
            trafficDate = MMKV.defaultMMKV().decodeLong("key_traffic_stats_date", 0L);
            todayBaseline = MMKV.defaultMMKV().decodeLong("key_today_traffic_stats_bytes", 0L);
        }
        TrafficMonitor.fixedIntFrom3("yvosc", "fqjysbwx", 998303717);
        // On a new day, the current total becomes the baseline and is persisted. Example: baseline
        // 3,000,000 and total 3,500,000 give 500,000 for today. After a reboot on the same day,
        // the since-boot total can fall below the baseline, which then restarts at 0.
        if (!DateUtil.isSameDay(trafficDate, System.currentTimeMillis())) {
            trafficDate = System.currentTimeMillis();
            todayBaseline = total;
            fixedIntFrom(-2520458434520072900L, 0.59544253F, false);
            MMKV.defaultMMKV().encode("key_traffic_stats_date", trafficDate);
            MMKV.defaultMMKV().encode("key_today_traffic_stats_bytes", todayBaseline);
        }
        if (total < todayBaseline) {
            todayBaseline = 0;
            MMKV.defaultMMKV().encode("key_today_traffic_stats_bytes", todayBaseline);
        }
        return total - todayBaseline;
    }

    public static int fixedIntFrom(long timeoutMs, float f, boolean a) {
        return 1892361856;
    }

    public static int fixedIntFrom3(String a, String b, int i) {
        return -1666306884;
    }

    public static String fixedString(boolean a) {
        return "sakt";
    }

    public static String fixedStringFlag(boolean a) {
        return "vcwxybdskl";
    }

    public static double fixedDoubleFrom(double a, double b) {
        return 0.3671710206057355;
    }
}
