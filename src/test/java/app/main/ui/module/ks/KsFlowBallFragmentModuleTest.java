/*
 * Builds a content module from a JSON description through ContentStart.module, with an ad config
 * that names Kuaishou. It checks which fragment the module creates from its ext field and hosts
 * that fragment in a fresh FragmentActivity to see what it builds. A feed id with the feed type
 * gives the feed page with a flow ball. An id alone gives a content page, and no id gives no
 * fragment.
 */
package app.main.ui.module.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdSdkManager;
import cn.braretro.netflow.widget.FlowBallView;
import content.ContentStart;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

@RunWith(RobolectricTestRunner.class)
public class KsFlowBallFragmentModuleTest {

    @Before
    public void setUp() {
        // the ad config names Kuaishou as the content platform
        AdSdkManager.getInstance().setAdConfig("{\"platform_str\":\"kuaishou\"}");
    }

    /**
     * Name and title are fixed and only ext varies; it is spliced in as raw JSON, so callers pass
     * an object literal.
     */
    private static Fragment page(String ext) {
        IQfqModule module = ContentStart.module("{\"name\":\"TT_DRAW_VIDEO_FULL_SCREEN_V2\",\"title\":\"视频\",\"ext\":" + ext + "}");
        // ContentStart must map this module name to KsFlowBallFragmentModule, or the cast below
        // would fail.
        assertTrue(module instanceof KsFlowBallFragmentModule);
        return ((QfqFragmentModule) module).createFragment();
    }

    private static void show(Fragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and the looper idle then runs anything it
        // posted while creating its views.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theKuaishouFeedTabHoldsTheSdkFeedPageWithTheFlowBall() {
        Fragment page = page("{\"elsaTraId\":\"90009001\",\"elsaTraType\":\"KS_CONTENT_TYPE_FEED\"}");
        assertTrue(page instanceof QfqKsFeedPageFragment);
        show(page);

        ViewGroup root = (ViewGroup) page.getView();
        // the Kuaishou SDK's feed page fragment
        Fragment feed = page.getChildFragmentManager().findFragmentById(root.getId());
        assertEquals(Fragment.class, feed.getClass());
        boolean ball = false;
        for (int i = 0; i < root.getChildCount(); i++) {
            ball |= root.getChildAt(i) instanceof FlowBallView;
        }
        assertTrue(ball);
    }

    @Test
    public void aVideoIdGivesTheSdkContentPageAndNoIdGivesNoPage() {
        Fragment page = page("{\"elsaTraId\":\"90009002\"}");
        // the Kuaishou SDK's content page fragment
        assertEquals(Fragment.class, page.getClass());
        show(page);
        assertTrue(page.isResumed());

        // The feed type without an id makes the module create no fragment and return null.
        assertNull(page("{\"elsaTraType\":\"KS_CONTENT_TYPE_FEED\"}"));
    }
}
