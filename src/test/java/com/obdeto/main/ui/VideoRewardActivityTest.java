/*
 * Checks two reward overlay activities in the same way: this package's own and the copy in the
 * check-in module. The data extra must appear unchanged in the content text, and the activity must
 * be finishing once 2.2 s of main-looper time has passed.
 */
package com.obdeto.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import com.obdeto.main.R;

/** The "+coins" overlay after a reward video shows the reward, spins for two seconds and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoRewardActivityTest {
    @Test
    public void showsTheRewardThenClosesAfterTheSpin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRewardActivity.class).putExtra("data", "最高30金币");
        VideoRewardActivity activity = Robolectric.buildActivity(VideoRewardActivity.class, intent).setup().get();
        assertEquals("最高30金币", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());

        // 2200 ms is the two-second spin plus a margin. It runs on Robolectric's main-looper
        // clock, so no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCheckInCopyShowsItsRewardTheSameWay() {
        // The check-in copy is named by its full class name because it shares its simple name with
        // this package's activity. It reads the same data extra and the same tv_content id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), app.checkin.reward.VideoRewardActivity.class)
                .putExtra("data", "+100");
        app.checkin.reward.VideoRewardActivity activity =
                Robolectric.buildActivity(app.checkin.reward.VideoRewardActivity.class, intent).setup().get();
        assertEquals("+100", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertTrue(activity.isFinishing());
    }
}
