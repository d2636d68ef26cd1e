/*
 * Each method ignores its arguments and returns a constant, so disabled is false, enabled is true,
 * and the code and scale never vary.
 */
package app.battery;

public final class BatteryFlags {
    public static boolean isDisabled() {
        return false;
    }

    public static boolean isEnabled(int id, int position, boolean fallback) {
        return true;
    }

    public static int getVersionCode() {
        return 887649883;
    }

    public static float getScale(int id, String scope, long seed, double fallback) {
        return 0.4562682f;
    }
}
