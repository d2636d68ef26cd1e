/*
 * Static probes that return fixed values regardless of their arguments; reset does nothing, and
 * none of them reads or keeps state.
 */
package app.ui;

/** 值探测器 - 空实现 */
public final class ValueProbe {
    public static double probeRatio(boolean valid, long threshold, boolean dimension) {
        return 0.338014793659826;
    }
    public static double probeDouble(String key, long idx, boolean valid) {
        return 0.5523571381115554;
    }
    public static long probeLong(int idx) {
        return 5292495740932757165L;
    }
    public static void reset() {
    }
}
