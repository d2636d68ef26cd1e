/*
 * Checks that asking the ad launcher to show the "home_pop" ad code starts PopAdActivity from the
 * host activity.
 */
package ads.reward.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import ad.listener.AdSdk;
import ad.listener.SdkConfig;
import app.ads.AdSdkManager;

/**
 * The pop-up ad: the ad launcher opens PopAdActivity for the ad code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopAdActivityTest {

    /**
     * The ad SDK is set up with app id "1" and a config whose single platform has channel "" and
     * feed slot "5". The test then only checks which activity the launcher starts.
     */
    @Test
    public void launcherOpensThePopUpForTheAdCode() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app, new SdkConfig.Builder().withAppId("1").build());
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1,\"switchTo\":1,"
                + "\"platform\":[{\"channel\":\"\",\"feed\":\"5\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // showAd is expected to start an activity from host; getNextStartedActivity returns null
        // if none was started, which assertNotNull catches.
        AdSdk.getAdLauncher().showAd(host, "home_pop");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(PopAdActivity.class.getName(), intent.getComponent().getClassName());
    }
}
