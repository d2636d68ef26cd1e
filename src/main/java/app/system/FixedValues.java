/*
 * Static helpers that return a constant int, return false, or do nothing with their arguments.
 */
package app.system;

/**
 * 返回固定数值 / 布尔值，以及空方法
 */

public final class FixedValues {

    public static int fixedInt() {
        return 833099657;
    }

    public static boolean fixedBoolean() {
        return false;
    }

    public static void fixedVoid(int count, float factor) {

    }
}
