package ads;

/**
 * Events of a feed ad placed into a container.
 */
public interface FeedAdCallback {
    void onAdShow();

    void onError(int code, String message);

    void onAdClicked();
}
