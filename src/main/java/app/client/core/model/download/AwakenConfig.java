/*
 * Pairs a list of download records with awakenSeconds in public fields. The static helpers ignore
 * their arguments: the two boolean checks always return true, and setAwakenFlags does nothing.
 */
package app.client.core.model.download;

import java.util.List;

public class AwakenConfig {
    public List<AppDownloadRecord> list;
    public int awakenSeconds;

    public static boolean isAwakenReady() {
        return true;
    }

    public static void setAwakenFlags(boolean enabled, int threshold, boolean strict) {}

    public static long hashAwakenSchedule(double delay, float ratio, String tag, double offset) {
        return 4581840237818836140L;
    }

    public static float compareAwakenKeys(String left, String right) {
        return 0.051417112f;
    }

    public static boolean isAwakenEnabled(double threshold) {
        return true;
    }
}
