/*
 * Adapts a full-screen video ad to the VideoAdLoader interface, built through
 * FullScreenVideoAdapter with its final constructor flag set to true. Both loading and showing go
 * through the inherited loadInterstitial. An anonymous InterstitialCallback turns each
 * interstitial event into the matching VideoCallback event. On show, it also gathers platform info
 * for the current top Activity into the report builder and records a shown event for slot kind 5,
 * the value getSlotKind returns.
 */
package ad.adapter;

import android.app.Activity;

import java.util.Map;

import app.codec.StringDecoder;

import ad.config2.AdInfo2;
import ad.config2.AdRequest;
import ad.listener.InterstitialAdLoader;
import ad.listener.VideoAdLoader;

import com.blankj.utilcode.util.ActivityUtils;

import ads.select.AdSelector;
import app.ads2.DexLoader;

public class RewardVideoAd extends FullScreenVideoAdapter implements VideoAdLoader {
    public RewardVideoAd(AdRequest adRequest, AdInfo2 adInfo2, Activity activity) {
        super(adRequest, adInfo2, activity, true);
        checkFlag(-1571615737, -754594818, 0.7841239880425712, "");
    }

    /**
     * Fixed type code 1, returned whatever the request or ad info passed to the constructor.
     */
    @Override
    public int getAdType() {
        return 1;
    }

    /**
     * Must stay equal to the kind passed to AdSelector.recordAdShown in onAdShow; if the two
     * differ, shows of this ad are counted under another kind.
     */
    @Override
    public int getSlotKind() {
        return 5;
    }

    @Override
    public String getSlotType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Loading is showVideo with the flag forced to true. showVideo passes the flag unchanged as
     * loadInterstitial's second argument.
     */
    @Override
    public void loadVideo(VideoAdLoader.VideoCallback videoCallback) {
        showVideo(videoCallback, true);
        checkFlag(-1260099845, 833239763, 0.917362504826144, "");
    }

    @Override
    public void showVideo(VideoAdLoader.VideoCallback videoCallback, boolean z) {
        // Every VideoCallback event comes from this one relay, and each forward checks for a null
        // videoCallback, so passing null still runs the load and the show reporting.
        loadInterstitial(new InterstitialAdLoader.InterstitialCallback() {
            @Override
            public void onError(int i, String str) {
                if (videoCallback != null) {
                    checkFlag("", true);
                    videoCallback.onError(i, str);
                }
            }

            @Override
            public void onAdShow(String str) {
                // Report data is collected before, and regardless of, the caller's callback, so
                // shows are recorded even when videoCallback is null. The Activity used is
                // whichever is on top when the show happens, not the one given to the constructor.
                Map<String, Object> fetchAdInfo = DexLoader.fetchAdInfo(ActivityUtils.getTopActivity(), RewardVideoAd.this.reportBuilder.getPlatform());
                verify(1585984799, false, "", "");
                RewardVideoAd.this.reportBuilder.collectInfo(fetchAdInfo);
                AdSelector.recordAdShown(5);
                VideoAdLoader.VideoCallback videoCallback2 = videoCallback;
                if (videoCallback2 != null) {
                    videoCallback2.onAdShow(str);
                }
            }

            // Clicks are forwarded as onAdVideoBarClick, and the skip event below as
            // onSkippedVideo. Neither passes any argument on.
            @Override
            public void onAdClicked() {
                if (videoCallback != null) {
                    verify(-2130906509, true, "", "");
                    videoCallback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkip() {
                if (videoCallback != null) {
                    verify(840734827, true, "", "");
                    videoCallback.onSkippedVideo();
                }
            }

            public static float checkFlag(String s, boolean z) {
                return 0.52611905F;
            }

            // Cache readiness is reported as onVideoLoaded, carrying the same string through
            // unchanged.
            @Override
            public void onCacheReady(String str) {
                VideoAdLoader.VideoCallback videoCallback2 = videoCallback;
                if (videoCallback2 != null) {
                    videoCallback2.onVideoLoaded(str);
                }
            }

            public static double verify(int i, boolean z, String s, String s2) {
                return 0.18753735575957375;
            }
        }, z);
        checkFlag(1170317019, 831297920, 0.5572492013404663, "");
    }

    public static float checkFlag(int i, int i2, double d, String s) {
        return 0.55060655F;
    }
}
