/*
 * Checks that the main-screen pager builds its bottom tab bar from the module config loaded by
 * ConfigManager, and that it moves the showing module when a tab is tapped. It also checks that
 * the bar rebuilds from a new module list and still gives a tab to a module whose config turns
 * clipping off. loadPager installs a module factory on the shared ConfigManager singleton,
 * attaches the pager as the activity's content view and then calls loadModules. The first two
 * tests go through it, so their modules all build empty Fragments; the factory stays set on the
 * singleton after each test.
 */
package adlib.core.module.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.netflow.goldmedalgem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.core.widget.TabBarView;
import config.ConfigManager;
import net.valrorel.app.ui.main.MainActivityTest;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/** The main screen's tabs come from the module config shipped with the app (no server yet). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModulePagerTest {

    /** The shipped modules loaded into a pager on the activity, each module's page a plain fragment. */
    private static ModulePager loadPager(FragmentActivity activity) {
        // The factory ignores the key and returns a new anonymous QfqFragmentModule on each call,
        // so every module it makes has an empty Fragment for its page. It is set before the pager
        // is built and loaded.
        ConfigManager.getInstance().setModuleFactory(key -> new QfqFragmentModule() {
            @Override
            public Fragment createFragment() {
                return new Fragment();
            }
        });
        ModulePager pager = new ModulePager(activity);
        activity.setContentView(pager);
        pager.loadModules(activity);
        return pager;
    }

    @Test
    public void tabsComeFromTheModuleConfigAndATapShowsThatTabsPage() {
        // setup() runs the activity through create, start and resume, so it is ready to host
        // fragments when the pager loads.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ModulePager pager = loadPager(activity);

        TabBarView bar = pager.getBottomTabView();
        List<String> titles = new ArrayList<>();
        // Reads each tab child's tv_name text in child order, so the comparison below checks both
        // the titles and their order against MainActivityTest.SHIPPED_TABS.
        for (int i = 0; i < bar.getChildCount(); i++) {
            titles.add(((TextView) bar.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(MainActivityTest.SHIPPED_TABS, titles);
        // Right after loading, module 0 is showing and the current index is 0; the tap below must
        // move both.
        IQfqModule first = pager.getModule(0);
        assertTrue(first.isShowing());
        assertEquals(0, pager.getCurPageIndex());

        // The click goes to the child's R.id.content view, not to the tab's root view.
        bar.getChildAt(2).findViewById(R.id.content).performClick();

        assertEquals(2, pager.getCurPageIndex());
        assertFalse(first.isShowing());
        assertTrue(pager.getModule(2).isShowing());
        // getModulePos maps the module name back to 2, the same index the tap selected, and the
        // bar stays visible after the switch.
        assertEquals(2, pager.getModulePos("native_netflow_mananger"));
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void aLaterListWithFewerTabsShowsThemAndSurvivesTheWindowRegainingFocus() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ModulePager pager = loadPager(activity);
        TabBarView bar = pager.getBottomTabView();

        // Replaces the bar's data with the first four modules of the loaded list, so the bar must
        // rebuild with four children.
        bar.setData(Arrays.asList(pager.getModule(0), pager.getModule(1), pager.getModule(2), pager.getModule(3)));
        // Simulates the window regaining focus after the new list is set; the assertions then
        // check that the four tabs and the fourth title are still in place.
        activity.getWindow().getDecorView().dispatchWindowFocusChanged(true);

        assertEquals(4, bar.getChildCount());
        assertEquals("我的", ((TextView) bar.getChildAt(3).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aTabThatTurnsClippingOffWithoutABackgroundColourStillGetsItsTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Unlike loadPager, this test never calls loadModules; the bar only gets the one hand-made
        // module below.
        ModulePager pager = new ModulePager(activity);
        activity.setContentView(pager);
        QfqFragmentModule wifi = new QfqFragmentModule() {
            @Override
            public Fragment createFragment() {
                return new Fragment();
            }
        };
        // The parsed config sets ext.clipChildren to false and has no background colour key. The
        // module must still produce exactly one tab showing its title.
        wifi.setConfig(QfqStringUtil.fromJson("{\"name\":\"wifi\",\"title\":\"免费WiFi\",\"ext\":{\"clipChildren\":false}}",
                QfqModuleConfig.class));
        TabBarView bar = pager.getBottomTabView();

        bar.setData(Arrays.asList(wifi));

        assertEquals(1, bar.getChildCount());
        assertEquals("免费WiFi", ((TextView) bar.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
