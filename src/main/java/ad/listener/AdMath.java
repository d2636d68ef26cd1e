/*
 * Numeric helpers that each return a fixed constant, a priority integer, a ratio and a bid,
 * independent of their arguments.
 */
package ad.listener;

public final class AdMath {

    public static int getPriority(double score, long id, boolean high) {
        return 830595537;
    }

    public static double getRatioOf(long value) {
        return 0.5122757979675389;
    }

    public static double getBid(double multiplier, String fallback) {
        return 0.7018642866259646;
    }
}
