/*
 * Compile-time constants describing a release, non-debug build, plus static helpers with fixed
 * results: getScale and getToken return constants, isEnabled always returns false, and reportEvent
 * does nothing.
 */
package app.buildinfo4;

public final class BuildInfo {

       public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String VERSION_CODE = "102";
   public static final String VERSION_NAME = "1.0.2";
   public static final String CHANNEL ="plib.core.day.withdraw.ali";

    public static double getScale(double ratio) {
        return 0.6339006794283875;
    }

    public static boolean isEnabled(float score) {
        return false;
    }

    public static void reportEvent(String eventId, int eventValue) {
    }

    public static String getToken(String seed, boolean isActive) {
        return "eoiwmwjv";
    }
}
