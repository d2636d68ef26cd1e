package ad.callback;

/**
 * Result of a reward pop-up opened by the feed ad service: the user's choice ("" when closed).
 */
public interface SplashAdListener {
    void onResult(String result);
}
