package events;

/**
 * Callbacks of the feed ad service (FeedAdService) and the ad views built on it.
 */
public final class AdEvents {

    private AdEvents() {
    }

    /** Result of a video ad shown for a reward. */
    public interface AdEventCallback {
        void onResponse(boolean success, String message);

        default void onVideoShow(String adCode) {
        }

        default void onVideoSkip() {
        }

        default void onRewardVerify() {
        }

        default void onAdVideoBarClick() {
        }
    }

    /** Same as AdEventCallback, named for one-off ad events. */
    public interface OnAdEventCallback extends AdEventCallback {
    }

    /** Events of a native feed view. */
    public interface AdListener2 {
        default <T> void onAdShow(T ad) {
        }

        default void onAdShow(int code, String message) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Events of a feed or banner placed in a container. */
    public interface AdCloseCallback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Events of an interstitial or full-screen ad. */
    public interface AdErrorCallback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }

        default void onClose(boolean completed) {
        }

        /** The ad ended, completed or not. */
        default void onComplete(boolean completed) {
            onClose(completed);
        }

        default void onResponse(boolean success, String message) {
        }

        default void onError(int code, String message) {
        }
    }

    /** Events of a banner loaded into a container. */
    public interface AdLoadCallback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onAdRemoved() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Events of the splash started by code: shown (with its texts) or failed. */
    public interface AdShowCallback {
        default void onShow(String description, String defaultDescription, String showJump) {
        }

        default void onError(int errorCode) {
        }
    }
}
