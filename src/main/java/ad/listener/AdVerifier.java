/*
 * Verification helpers with fixed outcomes: verify does nothing, isAllowed returns false for any
 * location, region and code, and getLevel and getDuration return constants.
 */
package ad.listener;

public final class AdVerifier {

    public static int getLevel(long value) {
        return -2011291387;
    }

    public static void verify() {
    }

    public static boolean isAllowed(double lat, double lon, String region, int code) {
        return false;
    }

    public static long getDuration(float rate, boolean strict, int attempt) {
        return 2066458053772789433L;
    }
}
