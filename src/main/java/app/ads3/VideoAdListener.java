package app.ads3;

import ad.listener.VideoAdLoader;

/**
 * Base for VideoAdLoader.VideoCallback; onVideoLoaded (the video closed) counts as rewarded.
 * onAdVideoBarClick does nothing. The static compute methods ignore
 * their arguments and return fixed values, so the handlers' calls to them change no state.
 */
public abstract class VideoAdListener implements VideoAdLoader.VideoCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String logMsg = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onSkippedVideo() {
        computeInterval(255755393);
    }

    @Override
    public void onVideoLoaded(String s) {
        computeTimeout("gem", 142413906, 0.10847449F, 0.5757553F);
        onAdRewarded(s);
    }

    /** The video was watched to its close. */
    public void onAdRewarded(String adSlotId) {
    }

    @Override
    public void onError(int code, String msg) {
        String log = "onError:[code=" + code + ",msg=" + msg + "]";
        computeDelay("csuomrxd", "dqbbqy", true);
    }

    public static double computeDelay(String first, String second, boolean flag) {
        return 0.36448533652323556;
    }

    public static double computeWeight(long weight, int count) {
        return 0.9807813218235729;
    }

    public static long computeTimeout(String name, int count, float ratio, float limit) {
        return 1222697964905534718L;
    }

    public static long computeInterval(int value) {
        return 5767589940959527805L;
    }
}
