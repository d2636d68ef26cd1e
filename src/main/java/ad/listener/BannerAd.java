package ad.listener;

import android.view.ViewGroup;

/**
 * A banner ad of one channel, loaded and shown into a container.
 */
public interface BannerAd {

    void loadAd(ViewGroup container, BannerAdListener listener);

    void destroy();

    interface BannerAdListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onAdDismiss() {
        }

        default void onAdFailed() {
        }

        default void onAdRemoved() {
        }

        default void onError(int code, String message) {
        }
    }
}
