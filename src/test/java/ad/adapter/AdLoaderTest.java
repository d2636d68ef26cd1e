/*
 * Each test starts from a freshly initialised SDK and ad config and takes the preload store for a
 * new activity. Callbacks record outcomes as text into one shared list, so the test can check both
 * the results and their order.
 */
package ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.listener.AdSdk;
import ad.listener.FeedConfigStore;
import ad.listener.SdkConfig;
import app.ads.AdSdkManager;

/**
 * The preload store: a full-screen interstitial slot is preloaded through its adapter into the
 * request queue; the stand-in SDK has no fill, so the preload fails with the adapter's load error
 * and nothing is cached. A slot with no adapter fails at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private FeedConfigStore store;
    /**
     * Shared by every callback, so it records the order in which results arrive, not the order of
     * the requests.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        // Re-initialised before each test so the config set next replaces any earlier one.
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().withAppId("1").build());
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1,\"switchTo\":1,\"platform\":[{\"channel\":\"\","
                + "\"interactionfull\":\"9\",\"fullscreen\":\"8\"}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        store = AdSdk.getAdSettings().getFeedConfigStore(activity);
    }

    /**
     * callback("video") receiving onError(500, ...) adds "video 500"; a success adds "video
     * cached".
     */
    private FeedConfigStore.FeedCallback callback(String name) {
        return new FeedConfigStore.FeedCallback() {
            @Override
            public void onSuccess() {
                results.add(name + " cached");
            }

            @Override
            public void onError(int code, String message) {
                results.add(name + " " + code);
            }
        };
    }

    @Test
    public void preloadReachesTheStandInAndNothingIsCachedAtNoFill() {
        // Nothing counts as supported before a preload has succeeded.
        assertFalse(store.isSupported("tab_interaction"));

        store.setCheckinConfig("tab_interaction", callback("interstitial"));
        store.setAwardConfig("wifi_video", callback("video"));
        // Running the queued main-looper tasks delivers the asynchronous results before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // The video slot fails at once, so its result comes first although it was requested
        // second; the interstitial's error arrives only after the looper runs.
        assertEquals(Arrays.asList("video 500", "interstitial 40001"), results);
        assertFalse(store.isSupported("tab_interaction"));
        // A slot whose preload failed yields an unsuccessful item.
        assertFalse(store.getFeedItem(7, "tab_interaction").isSuccess());
    }
}
