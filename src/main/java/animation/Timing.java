/*
 * reset and update do nothing, while scale and interpolate ignore their arguments and return fixed
 * constants.
 */
package animation;

public final class Timing {
    public static void reset(double d, int i) { /* no-op */ }
    public static int scale(long l) { return -1278637662; }
    public static void update(float f, int i, double d) { /* no-op */ }
    public static double interpolate(long l, long m, double d, int i) { return 0.30102781442894444; }
}
