package adapter;

import static org.junit.Assert.assertEquals;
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

import ad.config2.AdShowState;
import ad.listener.AdSdk;
import ad.listener.InteractionAdLoader;
import ad.listener.SdkConfig;
import app.ads.AdSdkManager;

/**
 * Choosing between a reward slot and a full-screen slot: neither has a cached ad, so both are
 * preloaded; when both preloads fail the switch reward slot is the fallback, and when that has
 * no adapter either the caller hears one error naming both slots.
 */
@RunWith(RobolectricTestRunner.class)
public class WebNavigatorTest {
    private Activity activity;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().withAppId("1").build());
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1,\"switchTo\":1,\"platform\":[{\"channel\":\"\","
                + "\"reward\":\"7\",\"fullscreen\":\"8\"}]}");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private InteractionAdLoader.InteractionCallback callback() {
        return new InteractionAdLoader.InteractionCallback() {
            @Override
            public void onAdShow(String adCode) {
                results.add("show " + adCode);
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onAdClose(AdShowState state) {
                results.add("close " + state.getRealShowAdCodeId());
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String message) {
                results.add("error " + code + " " + message);
            }
        };
    }

    @Test
    public void bothSlotsFailingThenTheFallbackFailingGivesOneError() {
        AdSdk.getAdSettings().createMixLoader(activity, "wifi_reward", "wifi_video").loadAd(callback());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        // the error log lists each failed preload: its ad code and error code (labels are hidden)
        assertEquals("error -1 wifi_reward500\nwifi_video500\n", results.get(0));
    }

    @Test
    public void aSecondLoadOnTheSameNavigatorStartsAfresh() {
        InteractionAdLoader navigator = AdSdk.getAdSettings().createMixLoader(activity, "wifi_reward", "wifi_video");
        navigator.loadAd(callback());
        shadowOf(Looper.getMainLooper()).idle();
        navigator.loadAd(callback());
        shadowOf(Looper.getMainLooper()).idle();

        String error = "error -1 wifi_reward500\nwifi_video500\n";
        assertEquals(Arrays.asList(error, error), results);
    }
}
