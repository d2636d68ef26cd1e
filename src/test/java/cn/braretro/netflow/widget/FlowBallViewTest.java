/*
 * Tests the floating traffic ball. In the video tab built by its module, the ball first shows a
 * speed worked out from two traffic readings. Once an event posted through AppUsageHub arrives, it
 * switches to the numbers carried in that pipe-separated text. A tap reports the netflow page name
 * to the BottomTabManager observer, while a drag moves the ball and reports nothing. A guide
 * overlay appears after a delay and is marked as seen only once it is dismissed. Because the
 * BottomTabManager instance is shared across tests, tearDown removes the observer that each test
 * registers.
 */
package cn.braretro.netflow.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

import app.main.res.R;
import app.main.ui.module.ks.KsFlowBallFragmentModule;
import app.system.TrafficMonitor;
import hub.AppUsageHub;
import usage.UsageEvent;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.bottom_tab.BottomTabManager;

@RunWith(RobolectricTestRunner.class)
public class FlowBallViewTest {

    @After
    public void tearDown() {
        // getInstance returns one shared manager, so an observer left over from one test would go
        // on receiving page names in the next.
        BottomTabManager.getInstance().removeObserver();
    }

    /**
     * Only direct children of the root are checked, not nested ones.
     */
    private static FlowBallView findBall(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof FlowBallView) {
                return (FlowBallView) root.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View ball, int id) {
        return ((TextView) ball.findViewById(id)).getText().toString();
    }

    /** The video tab as its module builds it, shown in an activity. */
    private static Fragment openVideoTab() {
        // the process starts its module initializers, then the house SDK reports that it is up
        Robolectric.setupContentProvider(InitializationProvider.class, "com.netflow.goldmedalgem.androidx-startup");
        // The SDK is reported as started before the fragment is created, the order in which the
        // process brings the tab up.
        QfqBaseInitializer.notifySdkInitSuccess(new QfqSdkInfo());
        Fragment page = new KsFlowBallFragmentModule().createFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Runs the work posted on the main looper so that views added after the fragment's
        // creation exist before the test looks for the ball.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void theVideoTabCarriesTheBallWhichShowsSpeedAndRewardsAndATapOpensTheNetflowPage() {
        Fragment page = openVideoTab();
        FlowBallView ball = findBall((ViewGroup) page.getView());
        assertNotNull(ball);

        // the main screen's once-a-second traffic reading: 2 KB more since the last one
        ShadowTrafficStats.setTotalTxBytes(0);
        // The first reading only sets a baseline of 100 000 received bytes.
        ShadowTrafficStats.setTotalRxBytes(100_000);
        TrafficMonitor.getInstance().updateAndNotify();
        // 102 048 − 100 000 = 2048 bytes since the last reading, which the ball shows as 2 KB/s
        // because readings come a second apart.
        ShadowTrafficStats.setTotalRxBytes(102_048);
        TrafficMonitor.getInstance().updateAndNotify();
        // Until an event arrives, the coin view carries the speed.
        assertEquals("2 KB/s", text(ball, R.id.coinTv));

        // the netflow page's answer: speed|reward|coins|percent|reward on|explanation
        AppUsageHub.getInstance().post(new UsageEvent("3 KB/s|+20|1200|50|1|说明"));
        // After the event, the coin view takes the coins field and the speed moves to its own
        // view, which becomes visible.
        assertEquals("1200", text(ball, R.id.coinTv));
        assertEquals("3 KB/s", text(ball, R.id.speedTv));
        assertEquals(View.VISIBLE, ball.findViewById(R.id.speedTv).getVisibility());
        assertEquals("+20", text(ball, R.id.infoTv3));
        // A reward of 0 with the percent at 100 replaces the coin count with the full-ball
        // message.
        AppUsageHub.getInstance().post(new UsageEvent("3 KB/s|0|1300|100|1|说明"));
        assertEquals("流量球满了", text(ball, R.id.coinTv));

        String[] opened = new String[1];
        BottomTabManager.getInstance().observer(name -> opened[0] = name);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap rather than a drag.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("qfq_web_netflow", opened[0]);
    }

    @Test
    public void tenSecondsLaterAGuideHighlightsTheBallOnceAndATapDismissesIt() {
        Fragment page = openVideoTab();
        ViewGroup content = page.requireActivity().findViewById(android.R.id.content);
        // Eleven seconds of main-looper time pass the ten-second delay before the guide appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        FlowBallGuideView guide = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FlowBallGuideView) {
                guide = (FlowBallGuideView) content.getChildAt(i);
            }
        }
        assertNotNull(guide);
        // Merely being shown does not mark the guide as seen.
        assertFalse(FlowBallGuideView.isGuideShown());

        guide.findViewById(R.id.root_guide).performClick();
        // The dismissing tap detaches the guide from the content view and only then marks it as
        // seen.
        assertNull(guide.getParent());
        assertTrue(FlowBallGuideView.isGuideShown());
    }

    @Test
    public void aDragMovesTheBallAndOpensNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlowBallView ball = new FlowBallView(activity);
        activity.setContentView(ball);
        String[] opened = new String[1];
        BottomTabManager.getInstance().observer(name -> opened[0] = name);

        long now = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The move goes 100 px right and 50 px down from the down point, far past a tap's
        // tolerance, so the ball follows by that offset to (100, 50).
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 110, 60, 0));
        // The up event lands at a different x from the move, yet the ball stays where the move
        // left it, and the gesture opens nothing.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 60, 0));
        assertEquals(100f, ball.getX(), 0.01f);
        assertEquals(50f, ball.getY(), 0.01f);
        assertEquals(null, opened[0]);
    }

    @Test
    public void aTapThatDriftsAFewPixelsLeftAndUpStillOpensTheNetflowPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlowBallView ball = new FlowBallView(activity);
        activity.setContentView(ball);
        String[] opened = new String[1];
        BottomTabManager.getInstance().observer(name -> opened[0] = name);

        long now = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The up event is 4 px left of and 3 px above the down point, 50 ms later, which is still
        // inside the tap tolerance.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 96, 97, 0));
        assertEquals("qfq_web_netflow", opened[0]);
    }
}
