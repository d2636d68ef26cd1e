/*
 * Loads a splash ad and reports the show, the dismiss, the click or an error through
 * SplashCallback, with each method marked for the main thread.
 */
package ad.listener;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {

    void loadSplash(@NonNull SplashCallback listener);
    public interface SplashCallback{

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);

    }
}
