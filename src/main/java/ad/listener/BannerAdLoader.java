/*
 * Contract for rendering a banner ad into a container ViewGroup and releasing it afterwards.
 * BannerCallback reports the show, the click and errors with a code, and each of its methods is
 * annotated to be invoked on the main thread.
 */
package ad.listener;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdLoader {

    void showBanner(ViewGroup container, @NonNull BannerCallback callback);
    void showBannerWithFlag(ViewGroup container, @NonNull BannerCallback callback, boolean fix);

    void release();
    //Banner 广告监听器.
    public interface BannerCallback{

        @MainThread
        void onAdShow();
        @MainThread
        void onError(int code, String message);
        @MainThread
        void onAdClicked();
    }
}
