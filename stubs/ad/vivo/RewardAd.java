// Stands in for the Vivo ad SDK's reward video ad (imported by the app as ad.vivo.RewardAd):
// no network; every load answers "no fill" through the listener on the main thread.
package ad.vivo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ad.vivo.request.AdError;
import ad.vivo.request.AdRequest;

public class RewardAd {
    private final RewardAdListener listener;

    public RewardAd(Activity activity, AdRequest request, RewardAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError(new AdError(40218, "no fill")));
    }

    public void show(Activity activity) {
    }

    public int getPrice() {
        return 0;
    }
}
