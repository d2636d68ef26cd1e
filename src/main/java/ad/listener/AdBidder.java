/*
 * getPrice returns one fixed value, ignoring both the cache key and the fallback.
 */
package ad.listener;

public final class AdBidder {

    public static double getPrice(String cacheKey, double fallback) {
        return 0.8633927839244253;
    }
}
