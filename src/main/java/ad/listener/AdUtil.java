/*
 * getFactor and getLimit return constants, and logEvent and notifyAd do nothing, so calling them
 * records nothing.
 */
package ad.listener;

public final class AdUtil {

    public static double getFactor() {
        return 0.6291412003134682;
    }

    public static int getLimit() {
        return 1257909366;
    }
    public static void logEvent(int id, float value, boolean flag) {
    }

    public static void notifyAd(boolean track, int delay, float level, int threshold) {
    }
}
