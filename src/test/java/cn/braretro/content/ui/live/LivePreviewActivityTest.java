/*
 * Checks that the live-preview module, when selected on a bare FragmentActivity, starts
 * LivePreviewActivity, and that its host frame holds a closable LivePreviewFragment. That
 * fragment's widget must end up in draw_frame. Sign-in comes before the module is built. The page
 * is then built from the intent Robolectric captured.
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
public class LivePreviewActivityTest {

    @Test
    public void theLivePreviewTabOpensItsPageWhichHoldsTheFeedOnceLiveIsRegistered() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // In these tests, action 1 goes with modules that open their own activity through
        // onModuleSelected, while action 0 goes with tab fragments made by createFragment.
        ContentStart.module("{\"name\":\"TT_LIVE_PREVIEW\",\"title\":\"直播预览\",\"action\":1}").onModuleSelected(main, true, false);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePreviewActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured intent gives the page whatever the module put on that intent.
        LivePreviewActivity page = Robolectric.buildActivity(LivePreviewActivity.class, next).setup().get();
        Fragment preview = page.getSupportFragmentManager().findFragmentById(R.id.fragment_live_preview_host);
        assertTrue(preview instanceof LivePreviewFragment);
        assertTrue(((LivePreviewFragment) preview).isCloseAllowed());
        // the feed is put in only after the SDK's live service reports the registration
        UsageDevice.waitFor(() -> preview.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
        assertEquals(((LivePreviewFragment) preview).getWidgetFragment(), preview.getChildFragmentManager().findFragmentById(R.id.draw_frame));
    }
}
