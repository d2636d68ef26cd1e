/*
 * Presents an interstitial through the splash loader contract: loadSplash starts an interstitial
 * via showInterstitial and converts each interstitial callback into the matching splash callback.
 * The adapter reports ad type 2 and slot kind 3, and passes false to the full-screen video adapter
 * it extends.
 */
package ad.adapter;

import android.app.Activity;

import app.codec.StringDecoder;

import ad.config2.AdInfo2;
import ad.config2.AdRequest;
import ad.listener.InterstitialAdLoader;
import ad.listener.SplashAdLoader;

public class NullInterstitialAd extends FullScreenVideoAdapter implements SplashAdLoader {

    public NullInterstitialAd(AdRequest request, AdInfo2 config,
                              Activity activity) {
        super(request, config, activity, false);

        init();
    }

    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public int getSlotKind() {
        return 3;
    }

    @Override
    public String getSlotType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadSplash(SplashAdLoader.SplashCallback callback) {
        // Clicks map to onAdClicked, a show maps to onAdShow with the eCPM text dropped, errors
        // pass code and message through, and onCacheReady maps to onDismiss; every forward is
        // skipped when the splash callback is null.
        showInterstitial(new InterstitialAdLoader.InterstitialCallback() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    index(0.36319226F);
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow(String s) {
                if (callback != null) {
                    ratio(824473181);
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
                reset();
            }

            // Cache readiness is what ends the splash here: it is reported to the caller as
            // onDismiss.
            @Override
            public void onCacheReady(String s) {
                if (callback != null) {
                    callback.onDismiss();
                }
                stamp();
            }

            public static float ratio(int i) {
                return 0.3663056F;
            }

            public static void reset() {}

            public static long stamp() {
                return 6596764809457555676L;
            }

            public static int index(float f) {
                return -248153337;
            }

            public static float weight(float f, boolean z) {
                return 0.74614143F;
            }

            // Skips are not forwarded, as the splash callback is given no matching event here.
            @Override
            public void onSkip() {

            }
        });
        init();
    }

    public static void init() {}

    public static int seed() {
        return -337242364;
    }

    public static boolean check(boolean z) {
        return true;
    }
}
