/*
 * Abstract base for QfqAdLoader feed callbacks. Its error and show handlers call static helpers
 * that return fixed values and discard each result, so the handlers change no state and notify
 * nothing else.
 */
package app.ads3;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    /**
     * A subclass that needs the error code and message must override this, because the base
     * version passes neither on.
     */
    @Override
    public void onAdError(int code, String msg) {
        String log = "onError:[code=" + code + ", msg=" + msg + "]";
    }

    @Override
    public void onAdShow() {
        isReady("qnk", 0.015496075F, true);
    }

    public void getRetryCount() {
        isWithin(0.45525300543319847, 0.5141119F, 0.8514428004573833, -1983304663);
    }

    public static double computeBackoff(int count, double ratio, long total, boolean flag) {
        return 0.5255423890349449;
    }

    public static float getLoadProgress() {
        return 0.701531F;
    }

    public static boolean isReady(String text, float ratio, boolean flag) {
        return false;
    }

    public static int roundValue(double value) {
        return 799794575;
    }

    public static boolean isWithin(double value, float ratio, double limit, int count) {
        return true;
    }
}
