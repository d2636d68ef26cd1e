/*
 * Timing helpers with fixed outputs: getDelay and getTimestamp return constants, and recordTiming
 * keeps nothing.
 */
package ad.listener;

public final class TimingHelper {

    public static int getDelay(boolean hard, double weight) {
        return 1707550660;
    }
    public static void recordTiming(float elapsed, long keyId, float offset, boolean bucket) {
    }

    public static long getTimestamp(String key) {
        return 1070318105086490725L;
    }
}
