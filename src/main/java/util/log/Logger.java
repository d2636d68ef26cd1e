package util.log;

import android.util.Log;

/**
 * The logger that writes to system log.
 */
public class Logger {
    /**
     * These mirror the Log priorities, so callers can pass them to println and isLoggable without
     * importing Log.
     */
    public static final int LEVEL_ASSERT = Log.ASSERT;

    public static final int LEVEL_DEBUG = Log.DEBUG;

    public static final int LEVEL_ERROR = Log.ERROR;

    public static final int LEVEL_INFO = Log.INFO;

    public static final int LEVEL_VERBOSE = Log.VERBOSE;

    public static final int LEVEL_WARN = Log.WARN;

    /**
     * Logger tag prefix, also see {@link #tagOf(String)}.
     *
     * <br/>
     * <br/>
     *
     * Tag 前缀，参见 {@link #tagOf(String)}.
     */
    private static final String TAG_PREFIX = "_V_";

    /**
     * Hide constructor.
     *
     * <br/>
     * <br/>
     *
     * 隐藏构造函数.
     */
    private Logger() {
        super();
    }

    /**
     * Every write method prefixes the tag through tagOf and returns what Log returns, the number
     * of bytes written.
     */
    public static int debug(String tag, String msg) {
        return Log.d(tagOf(tag), msg);
    }

    public static int debugWithThrowable(String tag, String msg, Throwable tr) {
        return Log.d(tagOf(tag), msg, tr);
    }

    public static int error(String tag, String msg) {
        return Log.e(tagOf(tag), msg);
    }

    public static int errorWithThrowable(String tag, String msg, Throwable tr) {
        return Log.e(tagOf(tag), msg, tr);
    }

    public static int info(String tag, String msg) {
        return Log.i(tagOf(tag), msg);
    }

    public static int infoWithThrowable(String tag, String msg, Throwable tr) {
        return Log.i(tagOf(tag), msg, tr);
    }

    public static int println(int priority, String tag, String msg) {
        // priority should be one of the LEVEL_ values.
        return Log.println(priority, tagOf(tag), msg);
    }

    /**
     * According {@link android.util.Log#getStackTraceString(Throwable)}.
     *
     * <br/>
     * <br/>
     *
     * 参照 {@link android.util.Log#getStackTraceString(Throwable)} 编写.
     *
     * @param throwable A {@link Throwable} object instance.
     * <br/>
     * <br/>
     * 一个 {@link Throwable} 对象实例.
     *
     * @return The errors stack traces in string.
     * <br/>
     * <br/>
     * 错误堆栈。
     */
    public static String stackTraceString(Throwable throwable) {
        // Log returns an empty string for a null throwable and for chains containing
        // UnknownHostException.
        return Log.getStackTraceString(throwable);
    }

    /**
     * Whether can output the log.
     *
     * <br/>
     * <br/>
     *
     * 是否可以输出 log.
     *
     * @param tag   Identifies where the log from.
     *
     *              <br/>
     *              <br/>
     *
     *              log 从哪儿来.
     *
     * @param level Identifies what level can output.
     *
     *              <br/>
     *              <br/>
     *
     *              可输出何种级别.
     *
     * @return {@code true} 表示可以输出, otherwise not.
     * <br/>
     * <br/>
     * 若输出返回 {@code true}，否则返回 {@code false}.
     */
    public static boolean isLoggable(String tag, int level) {
        // Like the write methods, this passes the tag with the prefix, so asking about "Net"
        // checks "_V_Net". On API 23 and below, Log throws IllegalArgumentException for
        // tags longer than 23 characters; then the tag without the prefix is checked instead.
        try {
            return Log.isLoggable(tagOf(tag), level);
        } catch (IllegalArgumentException e) {
            return Log.isLoggable(tag, level);
        }
    }

    /**
     * What the terrible failure.
     *
     * <br/>
     * <br/>
     *
     * 不能发生的错误！
     *
     * @param tag The modules identification.
     *
     *              <br/>
     *              <br/>
     *
     *              模块标识.
     *
     * @param msg The log and event messages.
     *
     *              <br/>
     *              <br/>
     *
     *              日志和事件消息.
     *
     * @return The log and event messages length.
     *
     *              <br/>
     *              <br/>
     *
     *              日志和事件消息长度.
     */
    public static int wtf(String tag, String msg) {
        // Depending on system settings, Log.wtf may end the process after logging.
        return Log.wtf(tagOf(tag), msg);
    }

    public static int wtfWithMessage(String tag, String msg, Throwable tr) {
        return Log.wtf(tagOf(tag), msg, tr);
    }

    public static int wtfWithThrowable(String tag, Throwable tr) {
        return Log.wtf(tagOf(tag), tr);
    }

    public static int verbose(String tag, String msg) {
        return Log.v(tagOf(tag), msg);
    }

    public static int verboseWithThrowable(String tag, String msg, Throwable tr) {
        return Log.v(tagOf(tag), msg, tr);
    }

    public static int warn(String tag, Throwable tr) {
        return Log.w(tagOf(tag), tr);
    }

    public static int warnMessage(String tag, String msg) {
        return Log.w(tagOf(tag), msg);
    }

    public static int warnWithThrowable(String tag, String msg, Throwable tr) {
        return Log.w(tagOf(tag), msg, tr);
    }

    /**
     * Tag identifies.
     *
     * <br/>
     * <br/>
     *
     * Tag 标识.
     *
     * @param tag The specified name.
     *
     *            <br/>
     *            <br/>
     *
     *            指定名称.
     *
     * @return Adds prefix to specified name as tag identifies.
     *
     *         <br/>
     *         <br/>
     *
     *         将添加了前缀的指定名称追加到日志标识中.
     */
    private static String tagOf(String tag) {
        // For example, tag "Net" becomes "_V_Net". A null tag becomes "_V_null" through string
        // concatenation. The prefix adds three characters to every tag.
        return TAG_PREFIX + tag;
    }
}
