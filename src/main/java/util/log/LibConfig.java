package util.log;

/**
 * Library configuration.
 *
 * <br/>
 * <br/>
 *
 * 库配置.
 */
public final class LibConfig {
    /**
     * The library suffix, appended to {@link LibConfig#LIBRARY_NAME}.
     *
     * <br/>
     * <br/>
     *
     * 库后缀, {@link LibConfig#LIBRARY_NAME} 把后缀追加到库标识上.
     */
    public static final String SUFFIX = "";

    /**
     * Library identifier, ending with the suffix.
     *
     * <br/>
     * <br/>
     *
     * 库标识，末尾追加了库后缀.
     */
    public static final String LIBRARY_NAME = "vivo.util" + SUFFIX;

    /**
     * Tells whether the build type is debug.
     *
     * <br/>
     * <br/>
     *
     * 判断构建类型是否位调试.
     */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * This pairs with DEBUG_ENABLED. All of these are compile-time constants that javac inlines
     * into callers, so changing one means recompiling every user.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The version code of the library.
     *
     * <br/>
     * <br/>
     *
     * 库版本码.
     */
    public static final int VERSION_CODE = 1;

    /**
     * The version name of the library.
     *
     * <br/>
     * <br/>
     *
     * 库版本名称.
     */
    public static final String VERSION_NAME = "1.0";
}
