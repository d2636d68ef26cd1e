/*
 * Compile-time constants for the virtual-view package. They cover the current and deprecated
 * package names (both identical), an empty text, a disabled flag, a retry count of 3, a version
 * name and the build type.
 */
package vivo.virtualview.config;

public final class VirtualViewConfig {
    @Deprecated
    public static final String PACKAGE_NAME_OLD = "com.vivo.advv.virtualview";
    public static final String PACKAGE_NAME = "com.vivo.advv.virtualview";
    public static final String EMPTY_TEXT = "";
    public static final boolean ENABLED = false;
    public static final int RETRY_COUNT = 3;
    public static final String VERSION_NAME = "1.0.0.3";
    public static final String BUILD_TYPE = "release";
}
