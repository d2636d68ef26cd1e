/*
 * Static helpers that each return a fixed value regardless of their arguments and hold no state.
 */
package app.span;

public final class ConstantValues {

    public static int getMagic() {
        return -264685228;
    }

    public static long mixLong(long seed, double weight, double offset) {
        return 8894867254983727420L;
    }

    public static long getTimestamp(boolean fast, float ratio) {
        return 3323762084951541832L;
    }

    public static boolean isEnabled(boolean warm, float ratio, float scale, long fallback) {
        return true;
    }

    public static double scoreOf(String label, int points) {
        return 0.8747897553836331d;
    }
}
