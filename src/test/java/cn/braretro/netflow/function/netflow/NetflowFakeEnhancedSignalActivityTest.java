package cn.braretro.netflow.function.netflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NetflowFakeEnhancedSignalActivityTest {

    @Test
    public void boostEndsOnTheResultPageWithAScoreOf95To99() {
        NetflowFakeEnhancedSignalActivity activity =
                Robolectric.buildActivity(NetflowFakeEnhancedSignalActivity.class).setup().get();
        // Advancing the main looper ten seconds lets every delayed step of the boost run before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetflowFakeEnhancedSignalSuccessActivity.class.getName(), next.getComponent().getClassName());
        int score = next.getIntExtra("score", 0);
        assertTrue(score >= 95 && score <= 99);
    }

    @Test
    public void withinFiveMinutesOfTheLastBoostTheResultOpensAtOnce() {
        // Storing the current time under this key makes the last boost fall inside the window
        // named by the test.
        MMKV.defaultMMKV().encode("18cd61db2fc5e274", System.currentTimeMillis());
        NetflowFakeEnhancedSignalActivity activity =
                Robolectric.buildActivity(NetflowFakeEnhancedSignalActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetflowFakeEnhancedSignalSuccessActivity.class.getName(), next.getComponent().getClassName());
        // 0 is the default passed to getIntExtra, so the immediate path carries either no score or
        // a score of 0.
        assertEquals(0, next.getIntExtra("score", 0));
        assertTrue(activity.isFinishing());
    }
}
