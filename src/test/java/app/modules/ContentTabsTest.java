/*
 * Starts the API server rule on port 18080, runs the content initializers, opens the main screen
 * after the splash and clicks bottom tabs by their label. The short-video tab must place a
 * DrawVideoFullScreenFragment in the fragment container, and the SDK feed must then show up inside
 * it. The live tab must start DrawLiveActivity while that page stays visible.
 */
package app.modules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netflow.goldmedalgem.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.helper.ApiServerRule;
import app.usage.UsageDevice;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import cn.braretro.netflow.wifi.MainScreen;
import content.ContentStart;
import net.valrorel.app.ui.main.MainActivity;

/** Content tabs of the shipped module list in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

    @Rule
    public ApiServerRule api = new ApiServerRule(18080);

    /**
     * Finds a tab by the text of its tv_name view and returns its content child, which is the view
     * to click. Children without a name view are skipped, and a missing title fails the test with
     * an AssertionError.
     */
    public static View tab(MainActivity main, String title) {
        ViewGroup bar = main.findViewById(R.id.bottom_tab_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView name = bar.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && title.equals(name.getText().toString())) {
                return bar.getChildAt(i).findViewById(R.id.content);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void theShippedVideoTabShowsTheSdkFeedInTheMainScreenAndItsLiveTabOpensTheLivePage() throws Exception {
        // The initializers run before MainScreen.afterSplash, whose sign-in is what starts the
        // content SDK.
        ContentStart.initializers();
        MainScreen screen = MainScreen.afterSplash();
        MainActivity main = screen.controller.get();
        tab(main, "短视频").performClick();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(page instanceof DrawVideoFullScreenFragment);
        // the splash signed in, which started the content SDK: the page holds its video feed
        UsageDevice.waitFor(() -> page.getChildFragmentManager().findFragmentById(cn.braretro.content.R.id.draw_frame) != null);
        // inside the main screen the feed offers no close
        assertFalse(((DrawVideoFullScreenFragment) page).isCloseAllowed());

        tab(main, "直播").performClick();
        // The live tab starts an activity rather than swapping the fragment, so the video page
        // must stay visible.
        assertNotNull(screen.started(DrawLiveActivity.class));
        assertTrue(page.isVisible());
    }
}
