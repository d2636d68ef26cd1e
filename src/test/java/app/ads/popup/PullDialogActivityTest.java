/*
 * Checks that the reward and video gift pop-ups show the texts from the model object passed under
 * the extra key "" and finish themselves after the config's time in seconds. setUp loads a minimal
 * ad config and pauses the Choreographer before each test. Each test then steps the main looper in
 * two timed slices: one just short of the time, one past it.
 */
package app.ads.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import ad.listener.SdkConfig;
import ad.promo.model.AdCardInfo;
import ad.promo.model.ContentInfo;
import app.R;
import app.ads.AdSdkManager;

/**
 * The two gift pop-ups shown before a pull-alive ad: they show the reward text of their config and
 * close themselves after the config's seconds. Their extra key is hidden, so it is "".
 */
@RunWith(RobolectricTestRunner.class)
public class PullDialogActivityTest {

    @Before
    public void setUp() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().withAppId("1").build());
        // Only adTurn is set, so no ad slots are configured for these pop-ups.
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1}");
        // the gift ring turns for ever: frames run only as the test lets time pass
        ShadowChoreographer.setPaused(true);
    }

    /**
     * The coin line is preDesc, number and unit joined: "奖励" + 100 + "金币" gives "奖励100金币". The
     * total-coin line shows accountDesc unchanged.
     */
    @Test
    public void rewardPopUpShowsTheCoinsAndClosesAfterItsSeconds() {
        ContentInfo info = new ContentInfo();
        info.textInfo = new ContentInfo.TextInfo();
        info.textInfo.preDesc = "奖励";
        info.textInfo.number = 100;
        info.textInfo.unit = "金币";
        info.accountInfo = new ContentInfo.AccountInfo();
        info.accountInfo.accountDesc = "25000≈2.5元";
        info.adConfig = new ContentInfo.ContentAdConfig();
        info.adConfig.time = 2;
        // The whole ContentInfo is put as a single extra, so the activity reads all of its text
        // and its time from this one object.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PullDialogActivity.class).putExtra("", info);

        PullDialogActivity dialog = Robolectric.buildActivity(PullDialogActivity.class, intent).setup().get();
        assertEquals("奖励100金币", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertEquals("25000≈2.5元", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_total_coin_tv)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.qfq_pull_dialog_video_tip_tv).getVisibility());

        // time = 2 means 2000 ms. At 1900 ms the dialog is still open; after another 200 ms, at
        // 2100 ms in total, it must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(dialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void videoPopUpShowsItsTextsAndClosesAfterItsSeconds() {
        AdCardInfo info = new AdCardInfo();
        info.text1 = "看视频领取奖励";
        info.text2 = "视频结束后自动领取";
        info.adConfig = new AdCardInfo.AdConfig2();
        info.adConfig.time = 2;
        // AdCardInfo is passed under the same "" key; text1 becomes the title and text2 the tip.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDialogActivity.class).putExtra("", info);

        VideoDialogActivity dialog = Robolectric.buildActivity(VideoDialogActivity.class, intent).setup().get();
        assertEquals("看视频领取奖励", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("视频结束后自动领取", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());

        // The same 2-second timing as the reward pop-up: still open at 1900 ms, finishing by 2100
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(dialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(dialog.isFinishing());
    }
}
