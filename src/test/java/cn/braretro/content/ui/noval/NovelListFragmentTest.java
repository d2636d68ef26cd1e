/*
 * Checks the novel tab fragment in three cases. First, it gets the novel SDK's page into
 * novel_frame. Second, the fragment it shows is the first one the SDK handed out. Third, after it
 * is removed before the content SDK is up, the manager still reports just a start. ShadowNovelSDK
 * replaces NovelSDK.getNovelFragment only in the test that names it in @Config, and it records
 * each fragment it returns.
 */
package cn.braretro.content.ui.noval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import app.usage.UsageDevice;
import cn.braretro.content.R;
import cn.braretro.netflow.wifi.MainScreen;
import com.bytedance.novel.pangolin.NovelSDK;
import content.ContentManager;
import content.ContentManagerTest;
import content.ContentStart;
import vch.qqf.common.module.QfqFragmentModule;

@RunWith(RobolectricTestRunner.class)
public class NovelListFragmentTest {

    @Test
    public void theNovelTabHoldsTheNovelSdkPage() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        // Action 0 goes with a module whose createFragment() gives the tab's fragment directly, so
        // no activity is started.
        QfqFragmentModule module = (QfqFragmentModule) ContentStart.module("{\"name\":\"TT_NOVEL_LIST\",\"title\":\"小说\",\"action\":0}");
        Fragment page = module.createFragment();
        assertTrue(page instanceof NovelListFragment);
        // MainScreen.tab hosts the fragment. The removal test uses the FragmentActivity it
        // returns.
        MainScreen.tab(page);

        // once the content SDK (which starts the novel SDK) is up, the novel page is put in
        UsageDevice.waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.novel_frame) != null);
    }

    /** The novel SDK as the page sees it, keeping each novel fragment it hands out. */
    @Implements(NovelSDK.class)
    public static class ShadowNovelSDK {
        /**
         * Static so the test can read what the page asked for. It is cleared at the start of the
         * test that reads it, so index 0 is that test's first request.
         */
        static final List<Fragment> handedOut = new ArrayList<>();

        @Implementation
        protected Fragment getNovelFragment() {
            Fragment fragment = new Fragment();
            handedOut.add(fragment);
            return fragment;
        }
    }

    @Test
    @Config(shadows = ShadowNovelSDK.class)
    public void theNovelTabHoldsTheFragmentItCheckedFirst() throws Exception {
        ShadowNovelSDK.handedOut.clear();
        ContentStart.initializers();
        ContentStart.signIn();
        Fragment page = ((QfqFragmentModule) ContentStart.module("{\"name\":\"TT_NOVEL_LIST\",\"title\":\"小说\",\"action\":0}")).createFragment();
        MainScreen.tab(page);

        UsageDevice.waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.novel_frame) != null);
        // Matching against the first entry shows that the page kept the fragment it got first, not
        // one from a later request.
        assertSame(ShadowNovelSDK.handedOut.get(0), page.getChildFragmentManager().findFragmentById(R.id.novel_frame));
    }

    @Test
    public void leavingTheNovelTabBeforeTheContentSdkIsUpIsSafe() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        Fragment page = ((QfqFragmentModule) ContentStart.module("{\"name\":\"TT_NOVEL_LIST\",\"title\":\"小说\",\"action\":0}")).createFragment();
        FragmentActivity host = MainScreen.tab(page);
        // commitNow removes the page synchronously, before the content SDK has come up.
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();

        List<String> heard = new ArrayList<>();
        ContentManager.getInstance().addListener(ContentManagerTest.recorder(heard));
        // The wait ends at the first entry in heard. The assertion then requires that entry to be
        // started and nothing else.
        UsageDevice.waitFor(() -> !heard.isEmpty());
        assertEquals(List.of("started"), heard);
    }
}
