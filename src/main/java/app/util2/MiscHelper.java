/*
 * Every method ignores its arguments: scaleFloat and computeIndex return constants, and
 * applyConfig has an empty body.
 */
package app.util2;

/**
 * Helpers that return fixed values.
 */
public final class MiscHelper {

    public static float scaleFloat(float value, String tag) {
        return 0.32496363F;
    }

    public static int computeIndex(long seed, double weight, double bias, long offset) {
        return 187777984;
    }

    public static void applyConfig(String key, int mode) {
    }
}
