/*
 * Checks that reward video, full-screen video and both interstitial paths of AdManager2 answer
 * their caller exactly once with a failure when no ad is served. setUp loads a config with reward
 * "7", fullscreen "8", interactionfull "9" and interaction "6" for channel "", and gives each test
 * a resumed Activity. Each callback appends text to the results list. Each test drains the main
 * looper before checking that the list holds a single expected entry.
 */
package app.ad.sdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ad.listener.SdkConfig;
import ad.listener.SplashAdLoader;
import app.ads.AdSdkManager;
import app.ads3.AdRequestBuilder;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Reward and full-screen ads asked for by code go through the ad layer to the stand-in SDK, which
 * has no fill, and the caller hears a failed result once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManager2Test {
    private Activity activity;
    /**
     * A new test instance per test means this list starts empty each time, so a size of 1 proves
     * the callback fired exactly once.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app, new SdkConfig.Builder().withAppId("1").build());
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1,\"switchTo\":1,\"platform\":[{\"channel\":\"\","
                + "\"reward\":\"7\",\"fullscreen\":\"8\",\"interactionfull\":\"9\",\"interaction\":\"6\"}]}");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardVideoWithoutFillAnswersTheCallerWithFailure() {
        // The lambda records success and message as "success:message"; "false:null" means the call
        // failed and the message was null.
        AdManager2.loadRewardedVideoByCode(activity, "check_in_double", (success, message) -> results.add(success + ":" + message));
        // Results are delivered through posted main-thread work, so the looper is drained before
        // counting them.
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals("false:null", results.get(0));
    }

    @Test
    public void fullScreenVideoWithoutFillAnswersTheCallerWithFailure() {
        AdManager2.loadFullScreenVideoByCode(activity, "wifi_boost_fullscreen", (success, message) -> results.add(success + ":" + message));
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals("false:null", results.get(0));
    }

    @Test
    public void fullScreenInterstitialRunsThroughTheAdapterToTheStandInsNoFill() {
        final List<Boolean> shown = new ArrayList<>();
        // The request is described by an AdRequestBuilder carrying only the ad code. onSkip and
        // onAdClicked are left empty because the test never expects them.
        AdManager2.loadFullInteraction(activity, new AdRequestBuilder().setAdCode("tab_interaction"),
                new IAdCallback.IInteractionAdCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, String code) {
                        results.add(isSuccess + ":" + code);
                    }

                    @Override
                    public void onAdShow(String code) {
                        shown.add(true);
                    }

                    @Override
                    public void onSkip() {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals("false:null", results.get(0));
        // A failed load must not also report a shown ad.
        assertFalse(shown.contains(true));
    }

    @Test
    public void interstitialWithoutAnAdapterForTheChannelAnswersNoLoader() {
        // Unlike the full-screen path, this failure comes through onError as 404 "no adloader",
        // and neither onAdShow nor onDismiss may fire alongside it.
        AdManager2.loadInteractionAdByCode(activity, 2, "wifi_boost_interaction", false, new SplashAdLoader.SplashCallback() {
            @Override
            public void onAdShow() {
                results.add("show");
            }

            @Override
            public void onDismiss() {
                results.add("dismiss");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String msg) {
                results.add(code + ":" + msg);
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals("404:no adloader", results.get(0));
    }
}
