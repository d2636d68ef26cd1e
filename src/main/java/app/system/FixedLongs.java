/*
 * Returns one constant long and ignores every argument it is given.
 */
package app.system;

/**
 * 返回固定数值
 */

public final class FixedLongs {

    public static long fixedLong(int count, String key, String total) {
        return 1113724272535613375L;
    }
}
