/*
 * Tests FloatRewardView, the main screen's reward pendant, against an ApiServerRule set to one
 * pendant reward a day. setUp hides the view, calls refresh and waits until the server's answer
 * makes it visible, so every test starts with the pendant shown. A tap leads to
 * CoinRewardActivity, and with no video nothing is paid. A FloatRewardCallback told that the video
 * was watched books 50 coins.
 */
package app.client.core.widget.floating;

import static app.checkin.CheckinPages.await;
import static app.checkin.CheckinPages.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ad.helper.ApiServerRule;
import app.checkin.CheckinPages;
import app.gold.module.ui.reward.CoinRewardActivity;
import app.gold.module.ui.reward.GoldenBeanRewardActivity;
import callback.FloatRewardCallback;

/** The main screen's reward pendant: pendant/index decides whether it shows, a watched video claims pendant/reward. */
@RunWith(RobolectricTestRunner.class)
public class FloatRewardViewTest {
    /** One pendant reward a day. */
    @Rule
    public ApiServerRule api = new ApiServerRule(18080, c -> c.getAsJsonObject("pendant").addProperty("timesPerDay", 1));
    @Rule
    public CheckinPages pages = new CheckinPages();

    private FragmentActivity host;
    private FloatRewardView pendant;

    @Before
    public void setUp() throws Exception {
        host = pages.open(FragmentActivity.class);
        pendant = new FloatRewardView(host);
        // Starting from GONE gives the await below its meaning: only refresh's result can make the
        // pendant visible.
        pendant.setVisibility(View.GONE);
        host.setContentView(pendant);
        pendant.refresh();
        await(() -> pendant.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tapShowsTheCoinRewardAndNoVideoMeansNoCoins() throws Exception {
        // The tap opens the reward page straight away; the video is asked for only after the delay
        // noted below.
        pendant.performClick();
        Intent reward = awaitStarted(host, CoinRewardActivity.class);
        assertEquals("+50金币", reward.getCharSequenceExtra("data").toString());

        // the video is asked for 2 s later; the ad layer has none, so nothing is claimed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, api.coins());
        assertEquals(View.VISIBLE, pendant.getVisibility());
    }

    @Test
    public void watchedVideoClaimsTheRewardAndTheLastOneHidesThePendant() throws Exception {
        // Calls the callback directly with true, as if a video had been watched, without going
        // through the ad layer.
        new FloatRewardCallback(pendant, "+50金币").onResponse(true, "home_float_reward");
        Intent reward = awaitStarted(host, GoldenBeanRewardActivity.class);
        assertEquals("+50金币", reward.getCharSequenceExtra("data").toString());
        assertEquals(50, api.coins());
        // With timesPerDay at 1 this claim uses up the day, so the pendant hides.
        assertEquals(View.GONE, pendant.getVisibility());

        // the day's rewards are used up: the server refuses and the user is told
        new FloatRewardCallback(pendant, "+50金币").onResponse(true, "home_float_reward");
        // A toast is the only sign of the refusal; the coins staying at 50 show that nothing more
        // was booked.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(50, api.coins());
    }
}
