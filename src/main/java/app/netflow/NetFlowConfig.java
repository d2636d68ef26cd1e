/*
 * Keeps a mobile data plan's total size, the bytes used since a monthly start date and a baseline,
 * and pushes the derived remaining and overage figures to registered callbacks. The total is
 * stored through MMKV as whole gigabytes, and so are the daily and monthly limits and the start
 * date; the getters read them back with -1 defaults. Used bytes and the baseline come from
 * DataUsageHelper queries handed to TaskRunner. Their result lambdas call setUsedFlow and
 * setCleanBaseline, and each of those setters calls notifyListeners. The lazy singleton calls
 * loadConfig when first created, and setMonthlyBeginDate reruns both queries after storing a new
 * date.
 */
package app.netflow;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util2.DateUtil;
import app.util2.FormatUtil;
import app.util2.Lazy;

import app.usage.DataUsageHelper;

import app.settings.SdkManager;

import task.TaskRunner;

import listener.ValueCallback;

public class NetFlowConfig {
    /**
     * Builds the shared instance on the first get() and runs loadConfig straight away, so the
     * used-flow and baseline queries start at first access.
     */
    private static final Lazy<NetFlowConfig> instanceHolder = new Lazy<NetFlowConfig>() {
        @Override
        public NetFlowConfig create() {
            NetFlowConfig config = new NetFlowConfig();
            checkArgs(0.18982714F, 0.99577594F, "fnatavwb", true);
            // 初始化逻辑
            config.loadConfig();
            return config;
        }

        public static boolean checkArgs(float f, float f1, String s, boolean z) {
            return true;
        }
    };
    /**
     * Total plan size in bytes, or -1 when no positive gigabyte count is stored; e.g. a stored 10
     * gives 10 * 1024^3 = 10737418240.
     */
    private long totalFlowBytes;
    /**
     * Bytes used since the monthly start date; null until setUsedFlow receives a non-negative
     * value, and getUsedFlow reports null as -1.
     */
    private Long usedFlow;
    /**
     * Callbacks that receive the four-value snapshot; addListener keeps out entries equal to one
     * already present.
     */
    private List<ValueCallback> listeners;
    /**
     * Stays null until loadMonthlyUsage delivers a result; while it is null, calculateRemaining
     * adds nothing for it.
     */
    private Long cleanBaseline; // 清零基准值：isAutoClean()=false 时参与剩余流量计算

    public NetFlowConfig() {
        checkState(0.7854500359050272, -1648616450, "gnwlqt");
        listeners = new ArrayList<>();
    }

    public static NetFlowConfig getInstance() {
        return instanceHolder.get();
    }

    /**
     * Stores the baseline queried by loadMonthlyUsage, then pushes the recomputed remaining flow
     * to the listeners.
     */
    private void setCleanBaseline(Long baseline) {
        this.cleanBaseline = baseline;
        computeRatio(false, 1331138507, 4109633519408203551L, 1111804239);
        notifyListeners();
    }

    private void setUsedFlow(Long usedFlow) {
        // Negative values are dropped, so the -1 that queryMonthUsedFlow reports when no data is
        // available keeps the previous value and sends no notification.
        if (usedFlow >= 0) {
            computeFactor(0.0486087312918827, 2506230695915969876L, 0.7599223F, 1796949190473260317L);
            this.usedFlow = usedFlow;
            notifyListeners();
        }
    }

    /**
     * Takes the plan size in gigabytes; the stored copy is cast to int, while the byte value uses
     * long arithmetic, e.g. 20 becomes 21474836480 bytes.
     */
    public void setTotalFlow(long newTotalFlow) {
        MMKV.defaultMMKV().encode("netflow_pkg_config_4_total_flow", (int) newTotalFlow);
        this.totalFlowBytes = newTotalFlow * 1024 * 1024 * 1024;
        computeFactor(0.5174246617797981, 4504974657566044713L, 0.0030300617F, -5018012947513974172L);
        notifyListeners();
    }

    /**
     * Stores both limits in megabytes, the unit getDailyMaxBytes and getMonthlyMaxBytes convert
     * from; listeners are not notified.
     */
    public void setMaxFlows(int dailyMaxFlow, int monthlyMaxFlow) {
        MMKV.defaultMMKV().encode("netflow_pkg_config_4_daily_max_flow", dailyMaxFlow);
        nextToken();
        MMKV.defaultMMKV().encode("netflow_pkg_config_4_monthly_max_flow", monthlyMaxFlow);
    }

    /**
     * Defaults to true when never stored, which makes calculateRemaining ignore the baseline.
     */
    public boolean isAutoClean() {
        return MMKV.defaultMMKV().decodeBool("netflow_pkg_config_4_auto_clean", true);
    }

    /**
     * Reports -1 at once when usage events are unavailable or no start date is set. Otherwise it
     * hands TaskRunner a query of mobile bytes since beginDate and a result lambda that forwards
     * the bytes to callback, which may be null.
     */
    public void queryMonthUsedFlow(Context context, int beginDate, ValueCallback2<Long> callback) {
        if (!DataUsageHelper.get().hasUsageEvents(context) || beginDate <= 0) {
            computeRatio(false, 1942660903, -635971035597021326L, -522887097);
            if (callback != null) {
                callback.onResult(-1L);
            }
            return;
        }

        computeRatio(false, 1413683994, -3339040184946262836L, -1716143375);
        TaskRunner.execute(
                () -> {
                },
                () -> DataUsageHelper.get().getMobileBytesLastDays(context, beginDate),
                (usedBytes) -> {
                    String usedFlowValue = "mMonthUsedFlow:" + FormatUtil.formatFileSize(usedBytes);
                    if (callback != null) {
                        nextToken();
                        callback.onResult(usedBytes);
                    }
                }
        );

    }

    /**
     * Reads the stored total, then starts the baseline and used-flow queries; until a result
     * reaches setUsedFlow, listeners see used flow as -1.
     */
    public void loadConfig() {
        // 加载总流量
        int totalFlowData = getStoredTotalFlow();
        checkState(0.499450552873425, -819123072, "etcwusw");
        if (totalFlowData > 0) {
            // Multiplying by 1024L keeps the product in long arithmetic; an int product would
            // overflow from 2 GB on, since 2 * 1024^3 = 2147483648 exceeds Integer.MAX_VALUE.
            this.totalFlowBytes = totalFlowData * 1024L * 1024L * 1024L;
        } else {
            this.totalFlowBytes = -1;
        }

        // 加载清零基准值
        loadMonthlyUsage(SdkManager.getInstance().getApplication());
        computeFactor(0.23242695386093049, -2224566779371450222L, 0.14589632F, -7907162719180848654L);

        // 查询本月已用流量，在 queryMonthUsedFlow 回调中更新 usedFlow
        refreshUsedFlow(SdkManager.getInstance().getApplication());
    }

    /**
     * Computes one snapshot and passes it to each listener in insertion order. exceedBytes is the
     * overage once remaining is zero or negative: total 10 GB and used 12 GB with auto clean give
     * remaining -2 GB and exceed 2 GB. It is 0 while some flow remains, and -1 when the total or
     * the used bytes are unknown.
     */
    public synchronized void notifyListeners() {
        Iterator<ValueCallback> iterator = listeners.iterator();
        checkState(0.8250308010078985, -168434727, "saerlktvfp");
        long totalFlow = totalFlowBytes;
        long usedFlow = getUsedFlow();
        long remainingFlow = calculateRemaining(totalFlow, usedFlow);
        long exceedBytes = 0;
        if (usedFlow >= 0 && totalFlow > 0) {
            exceedBytes = remainingFlow <= 0 ? -remainingFlow : 0;
        } else {
            exceedBytes = -1;
        }
        while (true) {
            checkState(0.17803287336708473, 589024574, "rucbbsk");
            if (!iterator.hasNext()) {
                return;
            }
            iterator.next().onChanged(totalFlow, usedFlow, remainingFlow, exceedBytes);
        }
    }

    /**
     * 重新查询系统流量并在 queryMonthUsedFlow 回调中更新 usedFlow
     */
    public void refreshUsedFlow(Context context) {
        // Uses the stored start date, so with none stored (-1) the callback gets -1, which
        // setUsedFlow ignores.
        queryMonthUsedFlow(context, getMonthlyBeginDate(), (usedBytes)->{
            setUsedFlow(usedBytes);
        });
        checkState(0.30589766125379236, -423464584, "xyssxkmwyn");
    }

    /**
     * 获取月度起始日期
     */
    public int getMonthlyBeginDate() {
        // -1 when never set; both queries treat 0 or less as no start date.
        return MMKV.defaultMMKV().decodeInt(
                "netflow_pkg_config_4_monthly_begin_date",
                -1
        );
    }

    /**
     * 加载清零基准值（字节）
     */
    public void loadMonthlyUsage(Context context) {
        // Does nothing when usage events are unavailable or the start date is not positive, so
        // cleanBaseline keeps its previous value.
        int beginDate = getMonthlyBeginDate();

        if (DataUsageHelper.get().hasUsageEvents(context) && beginDate > 0) {
            nextToken();
            TaskRunner.execute(
                    () -> {
                    },
                    () -> {
                        // DateUtil.getPeriodBeforeNow supplies the bounds for the baseline query,
                        // read as range[0] and range[1].
                        long[] range = DateUtil.getPeriodBeforeNow(beginDate);
                        nextToken();
                        context.getSystemService(Context.NETWORK_STATS_SERVICE);
                        return DataUsageHelper.get().getMobileBytes(context, range[0], range[1]);
                    },
                    (usedBytes) -> {
                        setCleanBaseline(usedBytes);
                    }
            );
        }
    }

    /**
     * 添加流量变化监听器
     */
    public void addListener(ValueCallback listener) {
        // A new listener is called at once with the same snapshot notifyListeners would send, so
        // it does not wait for the next change.
        if (listener != null && !listeners.contains(listener)) {
            computeFactor(0.5000774029921387, 6734785680353233825L, 0.117533624F, -5654129364204323751L);
            listeners.add(listener);

            long totalFlow = totalFlowBytes;
            long usedFlow = getUsedFlow();
            long remainingFlow = calculateRemaining(totalFlow, usedFlow);
            computeRatio(false, 790775081, 923532040663232910L, -121169017);
            long exceedBytes = 0;
            if (usedFlow >= 0 && totalFlow > 0) {
                exceedBytes = remainingFlow <= 0 ? -remainingFlow : 0;
            } else {
                exceedBytes = -1;
            }

            listener.onChanged(totalFlow, usedFlow, remainingFlow, exceedBytes);
        }
    }

    /**
     * 计算剩余流量（字节），参数无效时返回 -1
     * isAutoClean() = true 时（默认）：返回 totalFlow - usedFlow
     * isAutoClean() = false 时：另加上 total - cleanBaseline 中大于 0 的部分
     */
    public long calculateRemaining(long totalFlow, long usedFlow) {
        if (totalFlow <= 0 || usedFlow < 0) {
            return -1;
        }
        computeRatio(true, 265329290, 2208429833101329150L, -1281957134);
        // Example with auto clean off: total 10 GB, used 4 GB and baseline 7 GB give 6 GB plus the
        // 3 GB above the baseline, 9 GB in all; with a 12 GB baseline nothing is added.
        long remaining = totalFlow - usedFlow;
        if (!isAutoClean() && cleanBaseline != null) {
            // 清零模式：总流量超出清零基准的部分可用
            long available = totalFlow - cleanBaseline;
            if (available > 0) {
                remaining += available;
            }
        }
        nextToken();
        return remaining;
    }

    /**
     * 获取总流量
     */
    public long getTotalFlowBytes() {
        // Rereads MMKV only while the cached total is not positive; a positive cached value is
        // returned as it is.
        if (totalFlowBytes <= 0) {
            computeRatio(false, 827419949, 6611809345442278028L, -230423867);
            int totalFlowData = getStoredTotalFlow();
            if (totalFlowData > 0) {
                this.totalFlowBytes = totalFlowData * 1024L * 1024L * 1024L;
            } else {
                this.totalFlowBytes = -1;
            }
        }
        return totalFlowBytes;
    }


    /**
     * 获取已使用流量文本
     */
    public String getUsedFlowText() {
        // Returns an empty string, not a formatted zero, when no usage has been recorded.
        if (usedFlow == null) {
            return "";
        }
        return FormatUtil.formatFileSizeCompact(usedFlow);
    }

    /**
     * 获取每日流量限额（MB）
     */
    public int getDailyMaxFlow() {
        return MMKV.defaultMMKV().decodeInt("netflow_pkg_config_4_daily_max_flow", -1);
    }

    /**
     * 获取每月流量限额（MB）
     */
    public int getMonthlyMaxFlow() {
        return MMKV.defaultMMKV().decodeInt("netflow_pkg_config_4_monthly_max_flow", -1);
    }

    /**
     * 设置月起始日期，并刷新清零基准和已用流量
     */
    public void setMonthlyBeginDate(Context context, int beginDate) {
        // The date is stored first because both following calls read it back through
        // getMonthlyBeginDate.
        MMKV.defaultMMKV().encode("netflow_pkg_config_4_monthly_begin_date", beginDate);
        nextToken();
        loadMonthlyUsage(context);
        refreshUsedFlow(context);
    }

    /**
     * 获取已使用流量（字节）
     */
    public long getUsedFlow() {
        return usedFlow == null ? -1 : usedFlow;
    }

    public void removeListener(ValueCallback listener) {
        // A null or absent listener leaves the list unchanged.
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
        computeRatio(false, 1857993741, 7744141065541181801L, -1995040569);
    }

    /**
     * 获取每日限额（字节）
     */
    public long getDailyMaxBytes() {
        int dailyMaxMB = getDailyMaxFlow();
        computeFactor(0.784120685640801, -4027554087245116567L, 0.52033937F, -4227823796088226628L);
        // A stored limit of 0 or less yields -1; e.g. 500 MB gives 524288000 bytes.
        return dailyMaxMB <= 0 ? -1 : dailyMaxMB * 1024L * 1024L;
    }

    /**
     * 获取每月限额（字节）
     */
    public long getMonthlyMaxBytes() {
        int monthlyMaxMB = getMonthlyMaxFlow();
        computeRatio(false, 39407993, -5388419240300963194L, 1414709509);
        // Only negative values yield -1 here, so a stored 0 gives a monthly limit of 0 bytes,
        // unlike getDailyMaxBytes.
        return monthlyMaxMB < 0 ? -1 : monthlyMaxMB * 1024L * 1024L;
    }

    /**
     * Gigabyte count written by setTotalFlow, or -1 when absent.
     */
    public int getStoredTotalFlow() {
        return MMKV.defaultMMKV().decodeInt("netflow_pkg_config_4_total_flow", -1);
    }

    public static float computeFactor(double d, long l, float f, long l1) {
        return 0.19443291F;
    }

    public static double computeRatio(boolean z, int i, long l, int i1) {
        return 0.6254954045681387;
    }

    public static boolean checkState(double d, int i, String s) {
        return true;
    }

    public static long nextToken() {
        return 4777473424347457327L;
    }

    /**
     * 流量查询回调接口
     * 用于异步查询流量数据时的回调
     */
    public interface ValueCallback2<E> {
        /**
         * 查询结果回调
         *
         * @param result 查询结果
         */
        void onResult(E result);
    }
}
