/*
 * Logging helpers that put "UpdateSDK_" in front of the given module tag, so tag "Net" becomes
 * "UpdateSDK_Net"; logError writes the message to the Android log at error level under that tag.
 */
package app.log;

import android.util.Log;

/**
 * 统一日志工具类
 * 提供便捷的日志输出方法
 *
 */
public class UpdateLogger {

    public static void logInfo(String tag, String message) {
        String fullTag = "UpdateSDK_" + tag;
    }

    /**
     * 输出错误日志
     *
     * @param tag 模块标签
     * @param message 日志消息
     */
    public static void logError(String tag, String message) {
        String fullTag = "UpdateSDK_" + tag;
        Log.e(fullTag, message);
    }

    public static void logWarning(String tag, String message) {
        String fullTag = "UpdateSDK_" + tag;
    }

}
