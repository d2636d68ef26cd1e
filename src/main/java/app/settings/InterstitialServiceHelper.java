/*
 * Static helpers tied to InterstitialService: its class name, a support flag, and timeout and
 * retry numbers. Each returns a fixed value.
 */
package app.settings;

public final class InterstitialServiceHelper {

    public static String getClassName(InterstitialService interstitialService) {
        return InterstitialService.class.getName();
    }

    /**
     * Returns false for every call, so a check on it never passes.
     */
    public static boolean isSupported() {
        return false;
    }

    public static double loadTimeout(float density, String tag, boolean hasCallback) {
        return 0.7105721098638892d;
    }

    public static double retryDelay(long delayMs, float retries, boolean hasCallback, float loading) {
        return 0.7433106739737732d;
    }
}
