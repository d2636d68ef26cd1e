/*
 * Static checks that compute nothing from their inputs: canShow and isReady always return true,
 * shouldShow always false, getDensity one fixed double and getAdKey an empty string.
 */
package ad.listener;

public final class AdChecker {

    public static boolean canShow(float sampleRate, boolean roll, float limit, long max) {
        return true;
    }

    public static boolean shouldShow(int minutes, double completeRate, float keepRate, int boostSeconds) {
        return false;
    }

    public static double getDensity() {
        return 0.21124092388551607;
    }

    public static String getAdKey(boolean passed, double count, boolean sure) {
        return "";
    }

    public static boolean isReady() {
        return true;
    }
}
