/*
 * Compile-time build constants: a debug flag fixed to false, the build type, a version name and
 * the adapter package name.
 */
package app.adapter;

public final class AdapterConfig {

    /**
     * 是否测试模式
     */
    public static final boolean DEBUG = false;

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "2.0.0";

    /**
     * ADAPTER包名
     */
    public static final String ADAPTER_PACKAGE = "com.example.gdt_adapter";
}
