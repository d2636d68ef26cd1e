// Stands in for the Vivo ad SDK's reward video listener (imported by the app as ad.vivo.RewardAdListener).
package ad.vivo;

import ad.vivo.request.AdError;

public interface RewardAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdError(AdError adError);

    void onRewardVerify();
}
