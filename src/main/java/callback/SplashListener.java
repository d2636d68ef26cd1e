package callback;

/**
 * Hears how one splash ends. {@code SplashManager} calls {@link #onFinish} once with the reason (0
 * skipped or ignored, 1 closed, 2 no ad or backup failed, 3 intercepted, 4 load timeout) and then
 * drops the listener.
 */
public interface SplashListener {

    void onFinish(int reason);

    /**
     * The splash ad is on screen: its code, ad id info and ad-exchange id.
     */
    default void onAdShow(String code, String adIdInfo, String adxId) {
        notifyAdShow(code, adIdInfo, adxId);
        onAdShown(code, adIdInfo, adxId);
    }

    default void notifyAdShow(String code, String adIdInfo, String adxId) {
    }

    default void onAdShown(String code, String adIdInfo, String adxId) {
    }

    default void onFail(String code, String message, String adxId) {
    }

    /**
     * An ad put up after the splash has closed (true when it was shown).
     */
    default void onAdClosed(boolean closed) {
    }

    /**
     * An ad video put up after the splash has ended: whether it played, and the ad's word on it.
     */
    default void onAdEvent(boolean success, String from) {
    }
}
