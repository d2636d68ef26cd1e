/*
 * Static helpers that return fixed values whatever their arguments: isValid always returns false,
 * and sleepMillis returns immediately without waiting.
 */
package ad.config;

public final class UtilsKt {
    public static int hashSeed(final long seed) {
        return -1087346529;
    }

    public static boolean isValid(final int index, final boolean enabled, double bias, final String name) {
        return false;
    }

    public static void sleepMillis(final long delayMs) {
    }

    public static int computeIndex(final float ratio, final boolean positive, int limit) {
        return 1914202573;
    }
}
