/*
 * Replaces NetworkStatsManager.querySummary so that it returns a NetworkStats whose buckets come
 * from a static map keyed by network type. A test calls setBuckets before the code under test
 * queries and reset afterwards, because the static map otherwise keeps its rows from one test to
 * the next. querySummary copies the stored list into the ShadowUsageNetworkStats attached to a
 * freshly built NetworkStats. That inner shadow hands the rows out one at a time through
 * hasNextBucket and getNextBucket.
 */
package app.usage;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.INetworkStatsService;
import android.net.NetworkTemplate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test device for traffic figures: Robolectric has no NetworkStatsManager shadow, so a test sets
 * the per-uid buckets {uid, rxBytes, txBytes} of each network type here.
 */
@Implements(NetworkStatsManager.class)
public class ShadowUsageNetworkStatsManager {

    /**
     * Shared by every querySummary call. Each row is {uid, rxBytes, txBytes}, and a later
     * setBuckets for the same type replaces the earlier list.
     */
    private static final Map<Integer, List<long[]>> BUCKETS = new HashMap<>();

    public static void setBuckets(int networkType, long[]... buckets) {
        // the framework builds NetworkStatsManager over the "netstats" binder, which Robolectric lacks
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                ReflectionHelpers.createNullProxy(INetworkStatsService.class));
        // Each varargs row goes into a new list. For example, setBuckets(1, new long[]{10010, 500,
        // 200}) later reads back for type 1 as one bucket with uid 10010, 500 bytes received and
        // 200 sent.
        List<long[]> list = new ArrayList<>();
        for (long[] bucket : buckets) {
            list.add(bucket);
        }
        BUCKETS.put(networkType, list);
    }

    public static void reset() {
        BUCKETS.clear();
    }

    @Implementation
    protected NetworkStats querySummary(int networkType, String subscriberId, long startTime, long endTime) {
        // Builds the real NetworkStats through its six-argument constructor with a null context,
        // template and service; the shadow's empty __constructor__ means none of them is used.
        NetworkStats stats = ReflectionHelpers.callConstructor(NetworkStats.class,
                ClassParameter.from(Context.class, null),
                ClassParameter.from(NetworkTemplate.class, null),
                ClassParameter.from(int.class, 0),
                ClassParameter.from(long.class, startTime),
                ClassParameter.from(long.class, endTime),
                ClassParameter.from(INetworkStatsService.class, null));
        ShadowUsageNetworkStats shadow = Shadow.extract(stats);
        // Copied so that each returned NetworkStats has its own list; a type never set yields no
        // buckets, so hasNextBucket is false at once.
        shadow.buckets = new ArrayList<>(BUCKETS.getOrDefault(networkType, new ArrayList<>()));
        return stats;
    }

    @Implements(NetworkStats.class)
    public static class ShadowUsageNetworkStats {
        /**
         * index counts the rows already handed out. It only grows, so each NetworkStats can be
         * walked through once.
         */
        List<long[]> buckets = new ArrayList<>();
        int index;

        @Implementation
        protected void __constructor__(Context context, NetworkTemplate template, int flags, long start, long end,
                                       INetworkStatsService service) {
        }

        @Implementation
        protected boolean hasNextBucket() {
            return index < buckets.size();
        }

        @Implementation
        protected boolean getNextBucket(NetworkStats.Bucket bucket) {
            if (!hasNextBucket()) {
                return false;
            }
            // Reads the row and advances index, then writes the three values into the Bucket's
            // private fields by reflection; the row's first value is narrowed to int for mUid.
            long[] values = buckets.get(index++);
            ReflectionHelpers.setField(bucket, "mUid", (int) values[0]);
            ReflectionHelpers.setField(bucket, "mRxBytes", values[1]);
            ReflectionHelpers.setField(bucket, "mTxBytes", values[2]);
            return true;
        }

        /**
         * close and finalize are empty, so closing or collecting the shadowed stats runs no
         * framework code.
         */
        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }
}
