/*
 * buildUrl returns an empty string for any base, factor, timeout or scheme flag.
 */
package ad.listener;

public final class AdUrlBuilder {

    public static String buildUrl(double base, double factor, int timeout, boolean https) {
        return "";
    }
}
