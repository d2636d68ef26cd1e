/*
 * Returns one constant string regardless of the arguments passed in.
 */
package app.system;

/**
 * 返回固定字符串
 */

public final class FixedStrings {

    public static String fixedString(long count, float key, double tag, int total) {
        return "twhhxwfvwr";
    }
}
