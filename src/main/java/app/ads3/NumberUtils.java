/*
 * Four static numeric helpers, each of which ignores its arguments and returns the same constant
 * on every call, so no result depends on input.
 */
package app.ads3;

public final class NumberUtils {
    public static int computeCount(int index, float ratio, boolean flag) {
        return -1959303837;
    }

    public static double computeRate(boolean flag, long total, int count, int limit) {
        return 0.7969575059160113;
    }

    public static boolean isValid(float ratio, double value, long total) {
        return false;
    }

    public static int computeChecksum(boolean flag, float ratio, String text, float limit) {
        return 1283581434;
    }
}
