package app.ads3;

import adapi.BannerAd;

/**
 * Base for BannerAd.Listener. Show and click both call getEventTime, which returns a fixed value
 * the handlers do not keep.
 */
public abstract class BaseAdListener implements BannerAd.Listener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        getEventTime();
    }

    @Override
    public void onError(int i, String msg) {
        String log = "onError:[code=" + i + ", msg=" + msg + "]";
        handleError(0.24924994F, 0.24137105229864297, false, 0.54824156F);
    }

    @Override
    public void onAdClicked() {
        getEventTime();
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
