/*
 * Checks that asking AdManager2 for an interstitial with its detail page opens AdLaunchActivity.
 * That page, built from the same intent, finishes itself when no ad arrives for the interstitial
 * slot.
 */
package app.ads.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.listener.SdkConfig;
import app.ad.sdk.manager.AdManager2;
import app.ads.AdSdkManager;

/**
 * An interstitial asked for with its detail page opens the full-screen ad host, which asks for the
 * interstitial slot and, with no ad for it, closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLaunchActivityTest {

    /**
     * The config holds only an interaction slot "6" for channel "", so the launched page has just
     * that slot to ask for.
     */
    @Test
    public void interstitialPageClosesWhenNoAdComes() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().withAppId("1").build());
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1,\"switchTo\":1,\"platform\":[{\"channel\":\"\",\"interaction\":\"6\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // With its last argument true, the call does not show an ad in place but starts
        // AdLaunchActivity from host, as checked next.
        AdManager2.loadInteractionAd(host, 1, "tab_interaction", true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AdLaunchActivity.class.getName(), intent.getComponent().getClassName());

        // The page is built from the very intent the host started, so it sees the extras
        // AdManager2 put there; after setup it must already be finishing.
        AdLaunchActivity page = Robolectric.buildActivity(AdLaunchActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }
}
