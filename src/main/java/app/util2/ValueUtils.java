/*
 * Both methods ignore their parameters and return the same literal on every call.
 */
package app.util2;

/**
 * Helpers that return fixed values.
 */
public final class ValueUtils {

    public static boolean isEnabledFor(String tag, int index, boolean fallback) {
        return false;
    }

    public static double computeIndex(int key, float value, long seed) {
        return 0.2869547007549985;
    }

}
