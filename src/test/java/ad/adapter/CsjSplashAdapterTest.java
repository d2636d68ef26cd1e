/*
 * Checks that a CSJ splash adapter asked to show with a null container reports exactly one error
 * to the caller, while a RequestQueue holds one ad loaded in advance. The SDK manager and an
 * activity are set up first, and then the adapter is built. A probe enqueue with an AdBidInfo
 * fills the queue through ReadySplash before showSplash runs. A last enqueue with a null listener
 * pulls the waiting ad out again.
 */
package ad.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.bidding.AdBidInfo;
import ad.config2.AdInfo2;
import ad.config2.AdRequest;
import ad.listener.AdInstance;
import ad.listener.SdkConfig;
import app.ads.AdSdkManager;

/** A CSJ splash asked to show with no container reports an error and leaves a ready ad where it is. */
@RunWith(RobolectricTestRunner.class)
public class CsjSplashAdapterTest {

    @Test
    public void splashWithoutContainerReportsAnError() {
        // The SDK manager is initialised before the adapter is built, because the adapter is
        // created against this shared application state.
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().withAppId("1").build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CsjSplashAdapter adapter = new CsjSplashAdapter(new AdRequest.Builder().adCode("splash").build(),
                new AdInfo2("9", "", 0), activity);
        ReadySplash ready = new ReadySplash();
        // The key's last part "9" matches the AdInfo2 id and the slot id that ReadySplash passes
        // to onSuccess.
        RequestQueue<ValueHolder<CSJSplashAd>, AdInstance.SplashAdCallback> queue = new RequestQueue<>("", 1, "9");
        // Passing an AdBidInfo makes this a probe, which only loads and caches the ad. Its
        // callbacks are empty because the probe result is not checked here.
        queue.enqueue(ready, new AdBidInfo() { // a splash ad is loaded and waits in the queue
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // Collects only error codes, so the final assertion catches both a missing report and an
        // extra one.
        List<Integer> errors = new ArrayList<>();

        // The null first argument is the container case under test.
        adapter.showSplash(null, new AdInstance.SplashAdCallback() {
            @Override
            public void onAdShow(String showStyle, String adData) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onTimeout() {
            }

            @Override
            public void onError(int code, String message) {
                errors.add(code);
            }
        });
        // The cast is needed because a bare null would match both enqueue overloads, the AdBidInfo
        // one and the listener one, and would not compile.
        queue.enqueue(ready, (AdInstance.SplashAdCallback) null); // takes the waiting ad out again

        // Exactly one error, with code 10003. A second report or any other code fails the test.
        assertEquals(Collections.singletonList(10003), errors);
    }

    /** Loads one splash ad, then has no more. */
    private static class ReadySplash implements RequestQueue.Dispatcher<ValueHolder<CSJSplashAd>, AdInstance.SplashAdCallback> {
        /**
         * The first loadAd succeeds and each later one fails, so any preload that follows a show
         * cannot refill the queue.
         */
        private boolean loaded;

        @Override
        public void bindAd(ValueHolder<CSJSplashAd> ad, AdInstance.SplashAdCallback listener) {
        }

        @Override
        public void loadAd(RequestQueue.Callback<ValueHolder<CSJSplashAd>> callback) {
            if (loaded) {
                // Later loads report -1 "no fill" through the callback instead of throwing.
                callback.error(-1, "no fill");
                return;
            }
            loaded = true;
            ValueHolder<CSJSplashAd> holder = new ValueHolder<>();
            // A minimal CSJSplashAd with a null view and a null mediation manager. It only has to
            // exist as the held value.
            holder.setValue(new CSJSplashAd() {
                @Override
                public View getSplashView() {
                    return null;
                }

                @Override
                public MediationSplashManager getMediationManager() {
                    return null;
                }

                @Override
                public void setSplashAdListener(SplashAdListener listener) {
                }
            });
            // Reports slot "9", the same id the queue key and the AdInfo2 use.
            callback.onSuccess("9", holder);
        }

        @Override
        public void notifyError(int errorCode, String reason, AdInstance.SplashAdCallback listener) {
        }
    }
}
