/*
 * Fixed environment values for a release build with debugging off, plus helpers that ignore their
 * arguments: logging setup and cache clearing do nothing, and the name and density scale are
 * constants.
 */
package app.metrics;

public final class EnvironmentConfig {

    public static final String DEFAULT_TAG = "";

    public static final boolean DEBUG_ENABLED = false;

    public static final String BUILD_TYPE = "release";

    public static void configureLogging(int minScore, int escalateAt, long scoreOverride, double seedModifier) {
    }

    public static String getEnvironmentName(long scoreOverride, float gyroScore, long seed, double seedModifier) {
        return "";
    }

    public static float getDensityScale(long seedModifier, long defaultValue) {
        return 0.9587193F;
    }

    public static void clearCache(long defaultValue) {
    }
}
