/*
 * Groups two callback interfaces: one for video ads, whose bar-click hook is optional, and one for
 * interaction ads, where every method must be implemented.
 */
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean isSuccess, String code);

        void onVideoShow(String code);

        void onVideoSkip();

        default void onAdVideoBarClick() {
        }
    }

    interface IInteractionAdCallback {
        void onResponse(boolean isSuccess, String code);

        void onAdShow(String code);

        void onSkip();

        void onAdClicked();
    }
}
