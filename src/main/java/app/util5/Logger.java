package app.util5;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

/**
 * A static on/off switch around standard output. When enabled, print writes only msg, so level,
 * tag and attr do not change what appears.
 */
public class Logger {
    public static final int LEVEL_NONE = 0;

    public static final int LEVEL_MINIMAL = 1;

    public static final int LEVEL_VERBOSE = 2;

    /**
     * The ALT constants share their values with the main ones, so a level check cannot tell them
     * apart.
     */
    public static final int LEVEL_VERBOSE_ALT = 2;

    public static final int LEVEL_DEBUG = 3;

    public static final int LEVEL_DEBUG_ALT = 3;

    public static final int LEVEL_INFO = 4;

    public static final int LEVEL_INFO_ALT = 4;

    public static final int LEVEL_WARN = 5;

    public static final int LEVEL_ERROR = 6;

    public static final int LEVEL_ASSERT = 7;

    /**
     * Starts false, so nothing is printed until setEnabled(true) is called.
     */
    static private boolean enabled;

    static public void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    private Logger() {}

    // ==================== 错误级别日志 ====================
    /**
     * 输出错误级别日志
     * @param tag 日志标签
     * @param msg 日志消息
     * @return 已输出为 0，未启用为 -1
     */
    public static int error(String tag, String msg) {
        return Logger.print(0, LEVEL_ERROR, tag, msg);
    }

    /**
     * 输出错误级别日志并包含异常信息
     * @param tag 日志标签
     * @param msg 日志消息
     * @param tr 异常对象
     * @return 已输出为 0，未启用为 -1
     */
    public static int errorWithThrowable(String tag, String msg, Throwable tr) {
        // The stack trace follows a newline. If tr is null, the message ends with a bare newline.
        return Logger.print(0, LEVEL_ERROR, tag, msg + '\n' + getStackTraceString(tr));
    }

    // ==================== 信息级别日志 ====================
    /**
     * 输出信息级别日志
     * @param tag 日志标签
     * @param msg 日志消息
     * @return 已输出为 0，未启用为 -1
     */
    public static int info(String tag, String msg) {
        return Logger.print(0, LEVEL_INFO, tag, msg);
    }

    /**
     * 输出信息级别日志并包含异常信息
     * @param tag 日志标签
     * @param msg 日志消息
     * @param tr 异常对象
     * @return 已输出为 0，未启用为 -1
     */
    public static int infoWithThrowable(String tag, String msg, Throwable tr) {
        return Logger.print(0, LEVEL_INFO, tag, msg + '\n' + getStackTraceString(tr));
    }

    // ==================== 调试级别日志 ====================
    /**
     * 输出调试级别日志
     * @param tag 日志标签
     * @param msg 日志消息
     * @return 已输出为 0，未启用为 -1
     */
    public static int debug(String tag, String msg) {
        return Logger.print(0, LEVEL_DEBUG, tag, msg);
    }

    /**
     * 输出调试级别日志并包含异常信息
     * @param tag 日志标签
     * @param msg 日志消息
     * @param tr 异常对象
     * @return 已输出为 0，未启用为 -1
     */
    public static int debugWithThrowable(String tag, String msg, Throwable tr) {
        return Logger.print(0, LEVEL_DEBUG, tag, msg + '\n' + getStackTraceString(tr));
    }

    // ==================== 详细级别日志 ====================
    /**
     * 输出详细级别日志
     * @param tag 日志标签
     * @param msg 日志消息
     * @return 已输出为 0，未启用为 -1
     */
    public static int verbose(String tag, String msg) {
        return Logger.print(0, LEVEL_VERBOSE, tag, msg);
    }

    /**
     * 输出详细级别日志并包含异常信息
     * @param tag 日志标签
     * @param msg 日志消息
     * @param tr 异常对象
     * @return 已输出为 0，未启用为 -1
     */
    public static int verboseWithThrowable(String tag, String msg, Throwable tr) {
        return Logger.print(0, LEVEL_VERBOSE, tag, msg + '\n' + getStackTraceString(tr));
    }

    // ==================== 警告级别日志 ====================
    /**
     * 输出警告级别日志并包含异常信息
     * @param tag 日志标签
     * @param tr 异常对象
     * @return 已输出为 0，未启用为 -1
     */
    public static int warn(String tag, Throwable tr) {
        // Prints an empty line when tr is null or an UnknownHostException is in its cause chain.
        return Logger.print(0, LEVEL_WARN, tag, getStackTraceString(tr));
    }

    /**
     * 输出警告级别日志
     * @param tag 日志标签
     * @param msg 日志消息
     * @return 已输出为 0，未启用为 -1
     */
    public static int warnMessage(String tag, String msg) {
        return Logger.print(0, LEVEL_WARN, tag, msg);
    }

    /**
     * 输出警告级别日志并包含异常信息
     * @param tag 日志标签
     * @param msg 日志消息
     * @param tr 异常对象
     * @return 已输出为 0，未启用为 -1
     */
    public static int warnWithMessage(String tag, String msg, Throwable tr) {
        return Logger.print(0, LEVEL_WARN, tag, msg + '\n' + getStackTraceString(tr));
    }

    /**
     * Handy function to get a loggable stack trace from a Throwable
     * @param tr An exception to log
     */
    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }

        // Returns an empty string if an UnknownHostException is anywhere in the cause chain.
        for (Throwable t = tr; t != null; t = t.getCause()) {
            if (t instanceof UnknownHostException) {
                return "";
            }
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The printed trace includes the causes and suppressed exceptions of tr.
        tr.printStackTrace(pw);
        pw.flush();

        return sw.toString();
    }

    /**
     * Logs a message with the specified level and tag.
     *
     * @param level Log level constant
     * @param tag The tag of the log message
     * @param msg The message to be logged
     * @return 0 if the message was printed, or -1 if logging is disabled
     */
    public static int logWithLevel(int level, String tag, String msg) {
        return Logger.print(0, level, tag, msg);
    }

    /**
     * Returns -1 when disabled and 0 otherwise. A null msg prints as "null".
     */
    public static int print(int attr, int level, String tag, String msg) {
        if (!enabled) {
            return -1;
        }
        System.out.println(msg);
        return 0;
    }
}
