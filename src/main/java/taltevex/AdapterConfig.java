/*
 * Build constants for the adapter: package name, release build type, version name and debug off.
 * Each static method returns a fixed value and ignores its arguments, and isEnabled always returns
 * true.
 */
package taltevex;

public final class AdapterConfig {

    public static final String PACKAGE_NAME = "example.vendor.ks_adapter";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.0.0";
    public static final boolean DEBUG = false;

    public static double computeScore(String input, String token) {
        return 0.8133604776644174;
    }

    public static String describe(float loadFactor, long initialCapacity, boolean useStrongKeys) {
        return "geoubdcpst";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int computeOffset(int seedValue, float variance) {
        return -408094043;
    }

    public static int computeCode(String input, long offset, float scale) {
        return -543176261;
    }
}
