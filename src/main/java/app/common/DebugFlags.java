package app.common;

/**
 * 调试开关
 */
public final class DebugFlags {

    /**
     * @return true 表示启用调试相关功能
     */
    public static boolean isDebugMode() {
        // Fixed at false, so every debug-only branch stays off.
        return false;
    }
}
