/*
 * Checks that selecting the short-video module starts DrawVideoFullScreenActivity, and that the
 * page hosts a closable DrawVideoFullScreenFragment. That fragment's widget fragment must end up
 * in draw_frame. The order is fixed: initializers and sign-in before the module is built, the
 * launch on a bare FragmentActivity, then the page built from the intent Robolectric recorded.
 */
package cn.braretro.content.ui.video;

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
public class DrawVideoFullScreenActivityTest {

    @Test
    public void theShortVideoTabOpensTheVideoPageWhichHoldsTheSdkVideoFeed() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // Action 1 makes selection start the page, so the next started intent is read right after
        // this call.
        ContentStart.module("{\"name\":\"TT_DRAW_VIDEO_FULL_SCREEN\",\"title\":\"短视频\",\"action\":1}").onModuleSelected(main, true, false);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawVideoFullScreenActivity.class.getName(), next.getComponent().getClassName());

        DrawVideoFullScreenActivity page = Robolectric.buildActivity(DrawVideoFullScreenActivity.class, next).setup().get();
        Fragment video = page.getSupportFragmentManager().findFragmentById(R.id.fragment_draw_video_host);
        assertTrue(video instanceof DrawVideoFullScreenFragment);
        // on its own page the video feed may be closed
        assertTrue(((DrawVideoFullScreenFragment) video).isCloseAllowed());
        // The widget appears after setup, so the test polls the child fragment manager first and
        // only then compares the result with getWidgetFragment().
        UsageDevice.waitFor(() -> video.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
        assertEquals(((DrawVideoFullScreenFragment) video).getWidgetFragment(), video.getChildFragmentManager().findFragmentById(R.id.draw_frame));
    }
}
