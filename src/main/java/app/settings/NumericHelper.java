/*
 * Static numeric helpers for a flag test, an offset, an alpha value and a checksum. None reads its
 * arguments, and each result is fixed.
 */
package app.settings;

public final class NumericHelper {

    public static boolean isFlagSet(double timeoutMillis, float offset, int length, boolean includeDate) {
        return false;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void applyOffset(int i, double timeoutMillis, float msg, float logTag) {
    }

    public static float computeAlpha(float itemsLoaded, float itemsFailed, long feedbackDeadline, int itemsNot) {
        return 0.6947311f;
    }

    public static int computeChecksum(long startTimeMillis, float clickX, double clickY, long encryptedPayload) {
        return -212112492;
    }
}
