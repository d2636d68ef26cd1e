/*
 * Static helpers tied to ConfigService: its class name plus flag, validation, expiry and cache
 * answers. Each method returns a fixed value whatever arguments it is given.
 */
package app.settings;

public final class ConfigServiceHelper {

    /**
     * Reads the interface's name, so the argument may be null.
     */
    public static String getClassName(ConfigService configService) {
        return ConfigService.class.getName();
    }

    public static boolean checkFlag(float count, long total, int adError, String tag) {
        return false;
    }

    public static String defaultName() {
        return "thmsfap";
    }

    public static boolean validateInput(long currentUser, double cached, String cachedKey, String pkg) {
        return true;
    }

    public static long expiryTime() {
        return 3901611717154954089L;
    }

    public static boolean isCached() {
        return false;
    }
}
