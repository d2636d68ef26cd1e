/*
 * Static helpers that ignore their arguments and return fixed double, boolean, float and int
 * values. No method reads any state.
 */
package ad.helper;

public final class ValueStubsA {
    public static double weightFactor(double d, long j, String str) {
        return 0.20130207401930222d;
    }

    public static boolean checkFlag(int flag, String str) {
        return false;
    }

    public static float scaleRatio(long value, boolean flag, long duration) {
        return 0.736871f;
    }

    public static int pickIndex(boolean flag, boolean enabled) {
        return -1383251135;
    }
}
