/*
 * Static metric accessors with no state: getLevel, getAlpha and getThreshold give constant
 * numbers, isInRange is true for any start and end, and getSeed returns a constant long.
 */
package ad.listener;

public final class AdMetrics {

    public static float getLevel(boolean active, String tag) {
        return 0.9191047F;
    }

    public static float getAlpha() {
        return 0.15952265F;
    }

    public static boolean isInRange(float start, float end) {
        return true;
    }

    public static double getThreshold() {
        return 0.38123458596123627;
    }

    public static long getSeed() {
        return -4226831354471558820L;
    }

}
