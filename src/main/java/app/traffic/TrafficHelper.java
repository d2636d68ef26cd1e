/*
 * getTotalBytes returns one fixed long, whatever numbers and strings are passed.
 */
package app.traffic;

public final class TrafficHelper {
    public static long getTotalBytes(double value, String first, String second, String third) {
        return -8499950626316324589L;
    }
}
