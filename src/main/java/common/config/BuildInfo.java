/*
 * Compile-time build constants: a release build with debugging off, plus the version name and
 * package prefix.
 */
package common.config;

/**
 * 构建信息管理
 */
public final class BuildInfo {
    // 是否调试模式
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "5.8.5";
    public static final String BUILD_TYPE = "release";
    
    // 包名
    public static final String PACKAGE_PREFIX = "ixvonia.owoykuhe6.xwv7";
}
