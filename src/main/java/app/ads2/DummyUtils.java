/*
 * Fixed-result helpers that ignore their arguments: each returns a constant value or, for
 * doNothing, does nothing.
 */
package app.ads2;

public final class DummyUtils {

    public static boolean checkFlag(boolean condition, String input) {
        return false;
    }

    public static int hashLong(long value) {
        return -1076552566;
    }

    public static void doNothing(int a, double b, float c) {
    }

    public static String getBlank() {
        return "";
    }

    public static long toLongValue(float value) {
        return -8795120050126145938L;
    }
}
