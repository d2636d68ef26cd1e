/*
 * Static helpers. parseLongOrZero is the only one that depends on its input; the others return
 * fixed values or do nothing.
 */
package taltevex;

public class SafeParser {

    /**
     * Any failure gives 0, including null, non-numeric text and overflow: "42" gives 42, "abc"
     * gives 0 and "9223372036854775808" gives 0.
     */
    public static long parseLongOrZero(String str) {
        try {
            return Long.parseLong(str);
        } catch (Throwable ignored) {
        }
        defaultId();
        return 0L;
    }

    public static float ratio(long channelId, long leaderId, long initialLeaderId, double v) {
        return 0.4460109F;
    }

    public static long defaultId() {
        return 286370417174964516L;
    }

    public static void recordMetric(int oxygen, int t1, float ratio) {

    }

    public static float scale(double density) {
        return 0.097411156F;
    }
}
