/*
 * Checks that the banner, feed, native feed and Wi-Fi ad views each report their load result
 * through their listener once posted main-thread work has run. setUp loads a config with banner
 * slot "3" and feed slot "5" and gives each test a resumed FragmentActivity. Every listener
 * appends text to the events list, and each test drains the main looper before comparing that list
 * with the exact sequence it expects. JUnit creates a new test instance per test, so events starts
 * empty every time.
 */
package adsdk.core.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.netflow.goldmedalgem.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.listener.SdkConfig;
import app.ads.AdSdkManager;
import events.AdEvents;

/**
 * Ad views placed in a screen ask the app's feed ad service for their ad. The banner's express
 * adapter reaches the stand-in SDK, which has no fill; the feed, native feed and Wi-Fi slots have
 * no adapter for the app's (hidden) channel names, so the service answers that no loader exists.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    /**
     * Reassigned in setUp before every test; the views under test are placed in it as content.
     */
    private FragmentActivity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().withAppId("1").build());
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1,\"switchTo\":1,\"platform\":[{\"channel\":\"\","
                + "\"banner\":\"3\",\"feed\":\"5\"}]}");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void bannerViewLoadsThroughTheExpressAdapterAndHearsTheStandInsNoFill() {
        BannerAdView banner = new BannerAdView(activity);
        activity.setContentView(banner);
        banner.setListener(new AdEvents.AdLoadCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        });

        banner.setAdCode("home_banner");
        // The load results arrive through posted main-thread work, so the looper must be drained
        // before the events are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one event, error 30001, with no "show" before it, and the banner added no child
        // views.
        assertEquals(Arrays.asList("error 30001"), events);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void feedViewsOfTheNewcomerDialogReportThatNoLoaderServesTheirSlot() {
        // Inflates a full layout, so the feed views are built from XML and found by id rather than
        // constructed in code.
        activity.setContentView(R.layout.pub_newcomer_4_dialog_newcomer_reward);
        FeedAdView feed = activity.findViewById(R.id.qfq_feed);
        NativeFeedAdView nativeFeed = activity.findViewById(R.id.qfq_native_feed);
        feed.setListener(new AdEvents.AdCloseCallback() {
            @Override
            public void onError(int code, String message) {
                events.add("feed " + code + " " + message);
            }
        });
        nativeFeed.setListener(new AdEvents.AdListener2() {
            @Override
            public void onError(int code, String message) {
                events.add("native " + code + " " + message);
            }
        });

        feed.setAdCode("newcomer_feed");
        // The feed is given its ad code and the native feed is told to wait for its main image.
        // After draining, both report code 404, feed first, with the messages asserted below.
        nativeFeed.waitForMainImage();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("feed 404 AppCompatFeedAdLoader is null", "native 404 no adloader"), events);
        assertEquals(0, feed.getChildCount());
    }

    @Test
    public void wifiAdViewRequestsItsNativeAdOnceItsTemplateIsLaidOut() {
        activity.setContentView(R.layout.netflow_activity_result_ex);
        WifiAdView wifiAd = activity.findViewById(R.id.qfq_native_feed);
        wifiAd.setListener(new AdEvents.AdListener2() {
            @Override
            public void onError(int code, String message) {
                events.add("native " + code + " " + message);
            }
        });
        // Nothing is reported before the looper runs, so the Wi-Fi view's request is made from
        // posted work after layout rather than while the content view is set.
        assertEquals(0, events.size());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("native 404 no adloader"), events);
    }
}
