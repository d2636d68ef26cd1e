package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.listener.SdkConfig;
import app.ads.AdSdkManager;
import app.sdk.core.activity.PortraitSplashActivity;
import app.sdk.core.activity.SplashManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The splash ad: once the splash screen has started the login SDK it asks for the splash slot,
 * then for the second splash type; with no ad from either the splash ends (reason 2) and closes,
 * so the app goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    @Before
    public void setUp() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().withAppId("1").build());
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1,\"switchTo\":1,\"platform\":[{\"channel\":\"\",\"splash\":\"1\"}]}");
    }

    @Test
    public void splashScreenGoesOnWhenNoSplashAdComes() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        List<Integer> reasons = new ArrayList<>();
        SplashManager.getInstance().addListener(reasons::add);

        PortraitSplashActivity splash = Robolectric.buildActivity(PortraitSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(2), reasons);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void secondSplashTypeIsTriedAfterTheFirstAndTheTimeoutIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdController controller = new AdController();
        controller.setListener(new AdController.Listener() {
            @Override
            public void onShow(boolean isOnce) {
                events.add("show");
            }

            @Override
            public void onDismiss() {
                events.add("timeout");
            }

            @Override
            public void onReport(String msg) {
                events.add("report " + msg);
            }
        });

        controller.load(activity, "splash", 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // each attempt logs whether it was the second type and its error code (the labels are hidden)
        assertEquals(Arrays.asList("report false-1true-1"), events);
    }
}
