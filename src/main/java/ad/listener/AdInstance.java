package ad.listener;

import android.view.ViewGroup;

/**
 * A splash ad of one channel, shown into a container.
 */
public interface AdInstance {

    void showSplash(ViewGroup container, SplashAdCallback callback);

    void destroy();

    interface SplashAdCallback {
        void onAdShow(String showStyle, String adData);

        void onAdClicked();

        void onAdClose();

        void onSkip();

        void onTimeout();

        void onError(int code, String message);
    }
}
