// Stands in for the Vivo ad SDK's splash ad listener (imported by the app as nativead.NativeAdCallback).
package nativead;

import android.view.View;

import adsdk.AdError2;

public interface NativeAdCallback {
    void onViewReady(View adView);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onError(AdError2 error);
}
