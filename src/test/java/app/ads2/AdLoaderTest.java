/*
 * Tests the gate that AdLoader.loadRewardAd applies before it builds an ad for the "home_banner"
 * code. Each test writes an ad config through config and then checks whether an ad object comes
 * back. The SDK is set up again, and a fresh activity and request are built, before every test.
 * Only the config and the stored risk flag differ between the three cases.
 */
package app.ads2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.config2.AdRequest;
import ad.listener.SdkConfig;
import app.ads.AdSdkManager;

/**
 * The gate in front of every ad: ads must be turned on in the config and the risk control must
 * not have flagged the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoaderTest {
    private Activity activity;
    private AdRequest request;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app, new SdkConfig.Builder().withAppId("1").build());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        request = new AdRequest.Builder().adCode("home_banner").build();
    }

    /**
     * Builds one platform entry whose banner field is "3" and puts the argument into adTurn;
     * config(0), for example, yields "adTurn":0, which turns ads off.
     */
    private void config(int adTurn) {
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":" + adTurn + ",\"switchTo\":1,"
                + "\"platform\":[{\"channel\":\"\",\"banner\":\"3\"}]}");
    }

    @Test
    public void bannerIsBuiltWhenAdsAreOnAndTheDeviceIsNotFlagged() {
        config(1);
        assertNotNull(AdLoader.loadRewardAd(request, activity));
    }

    @Test
    public void noAdWhenAdsAreTurnedOffInTheConfig() {
        config(0);
        assertNull(AdLoader.loadRewardAd(request, activity));
    }

    @Test
    public void noAdWhenTheRiskControlFlaggedTheDevice() {
        config(1);
        // The flag goes into the default MMKV store, which outlives this test, so the finally
        // block writes false back before later tests run.
        MMKV.defaultMMKV().encode("", true);
        try {
            assertNull(AdLoader.loadRewardAd(request, activity));
        } finally {
            MMKV.defaultMMKV().encode("", false);
        }
    }
}
