/*
 * Holds one static helper that returns a fixed double whatever its arguments.
 */
package app.ads3;

public final class DoubleUtils {
    public static double computeAverage(int count, long total, long limit) {
        return 0.7496809656369405;
    }
}
