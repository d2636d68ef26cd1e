/*
 * Static helpers that ignore their arguments: isEnabledFlag always returns false, noopLog does
 * nothing, and codeFor and defaultCode each return a fixed int.
 */
package app.util2;

public final class FlagStubs {
    public static boolean isEnabledFlag(boolean input, float ratio) {
        return false;
    }

    public static void noopLog(String key, String payload, float factor, boolean fallback) {}

    public static int codeFor(int size, double scale) {
        return 32517292;
    }

    public static int defaultCode() {
        return -1241345362;
    }
}
