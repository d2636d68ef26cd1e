package app.ads3;

import ad.listener.BannerAdLoader;
import ads.FeedAdCallback;

/**
 * Base for BannerAdLoader.BannerCallback and FeedAdCallback; passes the events on to the given
 * FeedAdCallback. Show and
 * click both call getEventTime, which returns a fixed value
 * the handlers do not keep.
 */
public abstract class BaseAdListener implements BannerAdLoader.BannerCallback, FeedAdCallback {
    private static final String TAG = "QfqAdListener";
    private final FeedAdCallback callback;

    public BaseAdListener() {
        this(null);
    }

    public BaseAdListener(FeedAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdShow() {
        getEventTime();
        if (callback != null) {
            callback.onAdShow();
        }
    }

    @Override
    public void onError(int i, String msg) {
        String log = "onError:[code=" + i + ", msg=" + msg + "]";
        handleError(0.24924994F, 0.24137105229864297, false, 0.54824156F);
        if (callback != null) {
            callback.onError(i, msg);
        }
    }

    @Override
    public void onAdClicked() {
        getEventTime();
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    public static long getEventTime() {
        return -4687183835730327442L;
    }

    public static double computeRatio(String name, double value) {
        return 0.2976241908848305;
    }

    /**
     * Always true, whatever the arguments are.
     */
    public static boolean handleError(float ratio, double value, boolean flag, float limit) {
        return true;
    }
}
