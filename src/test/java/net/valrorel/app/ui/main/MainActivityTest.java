/*
 * Robolectric tests of the main screen's start and of its tabs and menus. In the first-start
 * tests, MainActivity hands over to the splash, the splash asks for consent through a page started
 * for result, and that result is passed back by hand. Accepting makes the module pager appear;
 * refusing finishes both pages. The other tests begin from MainScreen.afterSplash and click
 * through the tab bar, the user-centre menu and the permission page. They check each outcome by
 * the intent or dialog it produces.
 */
package net.valrorel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netflow.goldmedalgem.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.helper.ApiServerRule;
import app.ads.core.widget.TabBarView;
import app.ads.popup.AdLaunchActivity;
import app.modules.ContentTabsTest;
import app.checkin.CheckinPages;
import app.sdk.core.activity.PortraitSplashActivity;
import app.sdk.core.activity.PrivacyActivity;
import app.sdk.core.activity.SplashManager;
import brarira.gedahmtv9.wraswqwds3.wkceevgy9.web.WebViewFragment;
import cn.braretro.netflow.wifi.MainScreen;
import content.ContentStart;
import app.ui.UpdateDialog;
import com.app.sdk.activity.PermissionActivity;
import net.valrorel.app.ui.setting.NetflowSettingActivity;
import sdk.component.main.web.PolicyRevokeActivity;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The tab titles of the shipped module list (the four tool tabs first). */
    public static final List<String> SHIPPED_TABS = Arrays.asList("免费WiFi", "加速", "流量", "我的", "文件管理", "流量监控",
            "套餐流量", "用量统计", "领流量", "抽红包", "大转盘", "短视频", "直播", "直播预览", "新闻", "头条", "短剧", "小说", "快手");

    /**
     * Wraps each test with the API server on port 18080, the same port NetflowSettingActivityTest
     * uses.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);

    @Before
    public void setUp() {
        StartDevice.taskRunning();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths
    public void firstStartEndsIntoTheMainScreenWithEveryModuleOfTheShippedConfig() {
        // Runs the app's start-up initializers before MainActivity is built, as a process start
        // would.
        ContentStart.initializers();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // On a first start, MainActivity hands over to the splash at once and keeps its pager
        // INVISIBLE until the splash ends.
        Intent splashIntent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PortraitSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertEquals(View.INVISIBLE, main.get().findViewById(R.id.module_pager).getVisibility());

        PortraitSplashActivity splash = Robolectric.buildActivity(PortraitSplashActivity.class, splashIntent).setup().get();
        // The splash opens consent with startActivityForResult, so its intent is read from the
        // for-result queue, not the plain one.
        Intent privacy = shadowOf(splash).getNextStartedActivityForResult().intent;
        PrivacyActivity consent = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        consent.findViewById(R.id.tv_positive).performClick();
        // Robolectric does not carry results between separately built activities, so the consent
        // page's result code is delivered to the splash by hand.
        shadowOf(splash).receiveResult(privacy, shadowOf(consent).getResultCode(), null);
        // onFinish(0) ends the splash without waiting for its timer; idle() then runs what that
        // posted to the main looper.
        SplashManager.getInstance().onFinish(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.module_pager).getVisibility());
        assertEquals(SHIPPED_TABS, tabTitles(main.get()));
        assertNotNull(main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        // a tap on each tab shows its page, or opens it (action 1)
        TabBarView bar = main.get().findViewById(R.id.bottom_tab_view);
        // Each tab cell must be at least as wide as its title measured with the label's own paint.
        // This is why the test needs NATIVE mode.
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView name = bar.getChildAt(i).findViewById(R.id.tv_name);
            assertTrue(SHIPPED_TABS.get(i), bar.getChildAt(i).getWidth() >= name.getPaint().measureText(SHIPPED_TABS.get(i)));
            // Clears pending starts so a start left by an earlier tab cannot satisfy this tab's
            // check.
            shadowOf(main.get()).clearNextStartedActivities();
            bar.getChildAt(i).findViewById(R.id.content).performClick();
            Fragment page = main.get().modulePager.getModule(i).getFragment();
            // && binds tighter than ||, so this passes when the module's fragment is present and
            // visible, or when the click started a page.
            assertTrue(SHIPPED_TABS.get(i), page != null && page.isVisible() || shadowOf(main.get()).getNextStartedActivity() != null);
        }
    }

    @Test
    public void theAccelerateTabsEntrySwitchesToItsWebTab() {
        MainActivity main = MainScreen.afterSplash().controller.get();
        TabBarView bar = main.findViewById(R.id.bottom_tab_view);
        // Child 1 is the 加速 tab, the second entry of SHIPPED_TABS.
        bar.getChildAt(1).findViewById(R.id.content).performClick();
        Fragment accelerate = main.getSupportFragmentManager().findFragmentByTag("qfq_module_native_netflow_accelerate");
        accelerate.getView().findViewById(com.netflow.app.R.id.qfqMergedTv).performClick();
        // The merged entry on the accelerate page must move the bar to the 领流量 tab and put a
        // WebViewFragment under that module's tag.
        assertEquals("领流量", tabTitles(main).get(bar.getCurPageIndex()));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("qfq_module_qfq_web_netflow") instanceof WebViewFragment);
    }

    @Test
    public void refusingConsentEndsTheApp() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent splashIntent = shadowOf(main.get()).getNextStartedActivity();
        PortraitSplashActivity splash = Robolectric.buildActivity(PortraitSplashActivity.class, splashIntent).setup().get();
        Intent privacy = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());

        // A cancelled consent result must finish the splash and MainActivity as well.
        shadowOf(splash).receiveResult(privacy, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void checkInAndItsFeedPageStartOnceAfterTheConsentNotOnReturnsFromTheAppsOwnPages() throws Exception {
        ContentStart.initializers(); // the process lifecycle, as the app's start has it
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        PortraitSplashActivity splash = Robolectric.buildActivity(PortraitSplashActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        Intent privacy = shadowOf(splash).getNextStartedActivityForResult().intent;
        PrivacyActivity agree = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        agree.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(privacy, shadowOf(agree).getResultCode(), null);
        // Waits until, after consent, MainActivity has started AdLaunchActivity once; the later
        // check then looks for a second start.
        CheckinPages.awaitStarted(main.get(), AdLaunchActivity.class);

        // one of the app's own pages opens over the main screen and closes
        main.pause();
        // Follows Android's order for a page opened on top: main pauses, the new page is created
        // and resumed, and main stops. On return, the top page pauses, main restarts and resumes,
        // then the top page stops and is destroyed.
        ActivityController<NetflowSettingActivity> own = Robolectric.buildActivity(NetflowSettingActivity.class).setup();
        main.stop();
        own.pause();
        main.restart().start().resume();
        own.stop().destroy();
        // A resume on return from one of the app's own pages must not start AdLaunchActivity
        // again; started gives null when no such start appears.
        assertNull(started(main.get(), AdLaunchActivity.class.getName()));
    }

    @Test
    public void userCentreListsItsRowsAndEachOpensItsPage() throws Exception {
        RecyclerView menu = userCentreMenu();
        assertEquals(Arrays.asList("联系客服", "隐私权限管理", "隐私政策", "用户协议", "当前版本"), rows(menu, R.id.infoTv));
        Activity main = (Activity) menu.getContext();

        // Rows are tapped by position in the listed order. Rows 2, 3 and 0 are each checked by the
        // page class or path string that MainActivity starts. Row 4 instead shows an UpdateDialog,
        // which is awaited.
        tap(menu, 2);
        assertNotNull(started(main, PolicyRevokeActivity.class.getName()));
        tap(menu, 3);
        assertNotNull(started(main, "page/help/protocol"));
        tap(menu, 0);
        assertNotNull(started(main, "page/help/feedbacklist"));
        tap(menu, 4);
        CheckinPages.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void permissionRowOpensThePageWithItsFourPermissions() throws Exception {
        RecyclerView menu = userCentreMenu();
        tap(menu, 1);
        Intent intent = started((Activity) menu.getContext(), PermissionActivity.class.getName());
        // The permission page is built from the captured intent so its list can be read directly.
        RecyclerView list = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get().findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("管理文件存储授权", "手机电话权限", "地理位置权限", "日历权限"), rows(list, R.id.tv_title));
    }

    /** The 我的 tab's menu in the main screen once its splash has ended. */
    private static RecyclerView userCentreMenu() {
        MainActivity main = MainScreen.afterSplash().controller.get();
        ContentTabsTest.tab(main, "我的").performClick();
        return main.findViewById(R.id.recyclerView);
    }

    /**
     * Before any layout pass, the list has no child views. Measuring with spec 0 (UNSPECIFIED) and
     * laying out at 1080x1920 makes it bind the rows that fit. Only those rows are returned.
     */
    private static List<String> rows(RecyclerView list, int title) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(title)).getText().toString());
        }
        return rows;
    }

    private static void tap(RecyclerView menu, int row) {
        // Lays the menu out first so the row's view exists to be clicked.
        rows(menu, R.id.infoTv);
        menu.getChildAt(row).performClick();
    }

    private static Intent started(Activity from, String page) throws InterruptedException {
        return MainScreen.started(from, page, 20);
    }

    /**
     * Cells without a tv_name label are skipped, so the list holds only labelled tabs, in bar
     * order.
     */
    static List<String> tabTitles(MainActivity activity) {
        TabBarView bar = activity.findViewById(R.id.bottom_tab_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView name = bar.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                titles.add(name.getText().toString());
            }
        }
        return titles;
    }
}
