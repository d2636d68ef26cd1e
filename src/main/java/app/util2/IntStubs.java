/*
 * Static methods returning fixed values regardless of arguments: mixCode and countOf a constant
 * int, intStamp a constant long.
 */
package app.util2;

public final class IntStubs {
    public static int mixCode(boolean parity, int key, boolean second) {
        return -76004578;
    }

    public static int countOf(String channel, long magnitude, boolean parity) {
        return 1275989215;
    }

    public static long intStamp(double base, String tag) {
        return 9087480658815850295L;
    }
}
