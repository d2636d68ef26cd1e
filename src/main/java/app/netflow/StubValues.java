/*
 * Static helpers that return a fixed float, true or false, none of them reading its arguments.
 */
package app.netflow;

public final class StubValues {
    public static float fixedFloat(double value, int a, int b) {
        return 0.43760985F;
    }

    public static boolean alwaysTrue(float value) {
        return true;
    }

    public static boolean alwaysFalse(boolean flag, long a, int b, int c) {
        return false;
    }
}
