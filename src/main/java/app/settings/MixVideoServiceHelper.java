/*
 * Static helpers tied to MixVideoService: the interface name plus a scale factor and a timeout.
 * Both are fixed whatever arguments are passed.
 */
package app.settings;

public final class MixVideoServiceHelper {

    public static String getClassName(MixVideoService mixVideoService) {
        return MixVideoService.class.getName();
    }

    public static float scaleFactor(long seed, double offset) {
        return 0.43967742f;
    }

    public static long timeoutMillis(boolean isVerified, String requestId) {
        return -1372285295418514151L;
    }
}
