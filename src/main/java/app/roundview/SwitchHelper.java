/*
 * Static helpers whose results never depend on their arguments: each returns a fixed float or
 * boolean, and the animation method has an empty body.
 */
package app.roundview;

public final class SwitchHelper {
    public static float resolveAlpha(int mode) {
        return 0.4644034f;
    }

    public static boolean shouldAnimate(long start, String tag, long end) {
        return true;
    }

    public static boolean isModeOne() {
        return false;
    }

    public static boolean shouldFallback(double a, double b, int c) {
        return true;
    }

    public static void runAnimation(boolean fade, float value, long token, String tag) {
    }
}
