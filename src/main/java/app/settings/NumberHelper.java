/*
 * Static numeric helpers for rate, weight, slot and a label. Each returns a fixed value regardless
 * of its arguments, and none keeps state.
 */
package app.settings;

public final class NumberHelper {

    public static double computeRate(int amount) {
        return 0.7465971296009342d;
    }

    public static String formatLabel(double maxDuration, float interval) {
        return "kkmhnr";
    }

    public static double computeWeight(long streamPtr, double t, long alpha, int streamId) {
        return 0.5885614232634107d;
    }

    public static int computeSlot(int extra, int dstIp, boolean isLittleEndian, String extraOut) {
        return 792672270;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void applyFlag(String flag, boolean input, int output) {
    }
}
