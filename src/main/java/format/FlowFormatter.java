package format;

import android.content.pm.ApplicationInfo;

import app.util2.FormatUtil;

/**
 * Byte counts as "value unit" (one space between, e.g. "16.25 MB"), durations, and the system-app
 * flag test.
 */
public class FlowFormatter {

    public static String format(long bytes) {
        return FormatUtil.formatFileSizeWithPrecision(bytes, 2, " ", false);
    }

    public static String formatBytes(long bytes) {
        return format(bytes);
    }

    public static String formatSize(long bytes) {
        return format(bytes);
    }

    public static String formatDuration(long millis) {
        return FormatUtil.formatDurationMillis(millis);
    }

    public static boolean isSystemFlag(int flags) {
        return (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
