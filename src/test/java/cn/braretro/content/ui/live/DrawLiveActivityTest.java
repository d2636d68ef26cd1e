/*
 * Checks that selecting the live module starts DrawLiveActivity, and that the fragment it hosts
 * puts its widget fragment into draw_frame. The test signs in and then asks ContentStart for a
 * module built from a JSON description whose action is 1. It selects that module on a bare
 * FragmentActivity, builds the started activity from the intent Robolectric captured, and waits
 * for the child fragment to appear.
 */
package cn.braretro.content.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.usage.UsageDevice;
import cn.braretro.content.R;
import content.ContentStart;

@RunWith(RobolectricTestRunner.class)
public class DrawLiveActivityTest {

    @Test
    public void theLiveTabOpensTheLivePageWhichHoldsTheSdkLiveFeed() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        // A bare FragmentActivity is enough to launch from, because Robolectric records the
        // started intent instead of running it.
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ContentStart.module("{\"name\":\"TT_DRAW_LIVE\",\"title\":\"直播\",\"action\":1}").onModuleSelected(main, true, false);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawLiveActivity.class.getName(), next.getComponent().getClassName());

        DrawLiveActivity page = Robolectric.buildActivity(DrawLiveActivity.class, next).setup().get();
        Fragment live = page.getSupportFragmentManager().findFragmentById(R.id.fragment_draw_live_host);
        assertTrue(live instanceof DrawLiveFragment);
        assertTrue(((DrawLiveFragment) live).isCloseAllowed());
        // The widget fragment appears only after setup, so the test polls the child fragment
        // manager before comparing it with getWidgetFragment().
        UsageDevice.waitFor(() -> live.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
        assertEquals(((DrawLiveFragment) live).getWidgetFragment(), live.getChildFragmentManager().findFragmentById(R.id.draw_frame));
    }
}
