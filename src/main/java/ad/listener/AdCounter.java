/*
 * Returns one fixed count and one fixed rate, and neither method reads its arguments.
 */
package ad.listener;

public final class AdCounter {

    public static int getCount(boolean secure, float factor, int offset) {
        return -882622539;
    }

    public static double getRate(double dim, boolean full) {
        return 0.6746383974019201;
    }
}
