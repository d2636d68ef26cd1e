/*
 * Static values tied to ApiService: a class-name lookup plus numeric and label defaults. Each
 * method returns a fixed value and keeps no state.
 */
package app.settings;

public final class ApiServiceHelper {

    /**
     * Gives the interface name, not the runtime class of the argument, so a null argument is
     * harmless.
     */
    public static String getClassName(ApiService apiService) {
        return ApiService.class.getName();
    }

    public static int calcPriority(int errorCode, double retryCount, boolean isOffline) {
        return 1682148704;
    }

    public static float calcScore(int itemId, double distance, float userLat, float userLon) {
        return 0.642294f;
    }

    public static double calcRatio(long elapsedRealTime, double minutes, String deviceId, int cookie) {
        return 0.42198711681285483d;
    }

    public static double defaultRate() {
        return 0.8393411959705236d;
    }

    public static String defaultLabel() {
        return "yoa";
    }
}
