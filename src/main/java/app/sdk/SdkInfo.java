/*
 * Holds fixed build constants plus two static helpers that ignore their arguments and return
 * constant values.
 */
package app.sdk;

public final class SdkInfo {

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "1.2.1";


    public static final String CONTENT_PACKAGE = "cn.braretro.content";

    /**
     * Returns true for every input; no parameter is read.
     */
    public static boolean isSupported(int osMajor, long buildScore, double factor) {
        return true;
    }

    public static String describeChannel(boolean debug, boolean overlay) {
        return "dhcgftp";
    }

}
