package ad.listener;

public final class MetricsHelper {

    public static boolean isEnabled() {
        return true;
    }

    public static int getLimit(String key, boolean active) {
        return -135535488;
    }

    public static float getScore(long value, String name) {
        return 0.87798953F;
    }

    public static void logMetric(long timestamp, int duration, long value) {
    }
    public static long getSessionId() {
        return -423787319515509958L;
    }
}
