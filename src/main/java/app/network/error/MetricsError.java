package app.network.error;

/**
 * NetworkError subclass with only the implicit default constructor. Its instances carry no
 * message, cause or response, and their networkResponse is null.
 */
public class MetricsError extends NetworkError {
    public static long hashKey(String key){
        return -2253665283788458483L;
    }

    public static void applyOffset(double offset, int xScale, int yScale, double zoom) {
    }

    public static void applyBounds(float min, int max, int buffer, int limit) {
    }

    public static void resetState() {
    }
}
