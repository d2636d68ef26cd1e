/*
 * Drives FloatManager through one Robolectric application and checks the button at each step. The
 * steps are init, the SDK and ad-config notifications, a second activity, and then synthetic
 * touches on the button. After each step it checks where the button is attached, its x position
 * and which intent was started.
 */
package app.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.AdSdkManager;
import com.app.base.sdk.LoginSdkManager;
import ixvonia.owoykuhe6.xwv7.fsspsdbon7.lccrhqp0.FloatWindowView;

/**
 * The floating feedback button as an app that hands a FloatCallback to FloatManager gets it: it appears once
 * the SDK has started and the ad config is in, follows the screen in front, snaps to the nearer edge and
 * opens the feedback page on a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatManagerTest {

    /**
     * Scans only the direct children of the activity's content frame and returns the first
     * FloatWindowView, or null when the button is not attached there.
     */
    private static FloatWindowView find(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatWindowView) {
                return (FloatWindowView) content.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Builds a single-pointer MotionEvent with down time and event time both set to now and meta
     * state 0, and sends it through the view's normal touch dispatch.
     */
    private static void touch(FloatWindowView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void theButtonComesWithTheAdConfigFollowsTheFrontScreenSnapsToAnEdgeAndOpensFeedback() {
        FloatManager.getInstance().init(RuntimeEnvironment.getApplication(), new FloatCallback());
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        // A successful SDK start alone is not enough: with no ad config yet the button must still
        // be absent.
        LoginSdkManager.getInstance().notifyInitResult(true, null);
        assertNull(find(first));
        AdSdkManager.getInstance().setAdConfig("{}");
        // Setting any ad config, even an empty object, is what makes the button appear on the
        // activity in front.
        assertNotNull(find(first));

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        FloatWindowView button = find(second);
        assertNotNull(button);
        // Opening a second activity moves the button: it is found there and no longer on the
        // first.
        assertNull(find(first));

        ViewGroup content = second.findViewById(android.R.id.content);
        content.measure(1000, 2000);
        // Laying out the content gives the button's parent a width of 1000 pixels, which the edge
        // snap measures against.
        content.layout(0, 0, 1000, 2000);
        button.setX(700);
        // A drag from x 700 to x 300 at the same height; 300 lies in the left half of the
        // 1000-pixel width, so the button should snap to x 0.
        touch(button, MotionEvent.ACTION_DOWN, 700, 900);
        touch(button, MotionEvent.ACTION_MOVE, 300, 900);
        touch(button, MotionEvent.ACTION_UP, 300, 900);
        // 400 ms of main-looper time lets the snap finish before getX is read; the drag must not
        // count as a tap, so no activity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0f, button.getX(), 0.01f);
        assertNull(shadowOf(second).getNextStartedActivity());

        // A 5-pixel move each way between down and up still counts as a tap and starts the
        // feedback page on the application.
        touch(button, MotionEvent.ACTION_DOWN, 20, 900);
        touch(button, MotionEvent.ACTION_UP, 25, 905);
        shadowOf(Looper.getMainLooper()).idle();
        Intent feedback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The data string is the failure message, so a wrong route shows the address actually
        // started.
        assertTrue(feedback.getDataString(), feedback.getDataString().contains("page/help/feedbacklist"));
    }
}
