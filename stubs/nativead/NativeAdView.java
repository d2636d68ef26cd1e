// Stands in for the Vivo ad SDK's splash ad (imported by the app as nativead.NativeAdView):
// no network; every load answers "no fill" through the callback on the main thread.
package nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdError2;
import adsdk.AdLoadRequest;

public class NativeAdView {
    private final NativeAdCallback callback;

    public NativeAdView(Activity activity, NativeAdCallback callback, AdLoadRequest request) {
        this.callback = callback;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new AdError2(40218, "no fill")));
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
    }
}
