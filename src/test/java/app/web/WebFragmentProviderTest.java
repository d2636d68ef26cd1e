package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.netflow.goldmedalgem.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import registry.PageRegistry;
import vch.qqf.common.module.QfqFragmentModule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.helper.ApiServerRule;
import ad.listener.AdSdk;
import app.modules.ContentTabsTest;
import app.usage.UsageDevice;
import app.usercenter.ApiUrls;
import app.webbridge.NetflowJsBridge;
import brarira.gedahmtv9.wraswqwds3.wkceevgy9.web.WebViewActivity;
import brarira.gedahmtv9.wraswqwds3.wkceevgy9.web.WebViewFragment;
import cn.braretro.netflow.wifi.MainScreen;
import net.valrorel.app.ui.main.MainActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import webbase.AdLoader2;

/** A qfq_web_* tab from the server's tab list, built as the tab list builds it: an X5 page with the "DRQFQ" and "QFQ_SYSTEM" bridges; its page calls "DRQFQ". */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentProviderTest {

    @Rule
    public ApiServerRule api = new ApiServerRule(18080);

    private static QfqFragmentModule tab(String json) {
        QfqFragmentModule provider = (QfqFragmentModule) PageRegistry.create(new Gson().fromJson(json, QfqModuleConfig.class).getName());
        provider.setConfig(new Gson().fromJson(json, QfqModuleConfig.class));
        return provider;
    }

    @Test
    public void webTabShowsAPageWithTheBridge() {
        AdSdk.getAccountManager().login(null, null); // the device login: a guest user
        Fragment page = tab("{\"name\":\"qfq_web_idiom\",\"title\":\"成语\",\"url\":\"http://127.0.0.1:18080/game/idiom\"}").createFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView view = (WebView) ((WebViewFragment) page).getWebView().getView();
        assertNotNull(shadowOf(view).getJavascriptInterface("DRQFQ"));
        assertNotNull(shadowOf(view).getJavascriptInterface("QFQ_SYSTEM"));

        // The page loads once a user is signed in; its address and config are read under hidden keys (""),
        // so it opens the page host's root.
        String loaded = null;
        for (int i = 0; i < 300 && loaded == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            loaded = shadowOf(view).getLastLoadedUrl();
        }
        assertEquals("http://127.0.0.1:18080/", loaded);
    }

    @Test
    public void tabWithoutAddressHasNoPage() {
        assertNull(tab("{\"name\":\"qfq_web_walk\"}").createFragment());
    }

    private MainScreen screen;
    private WebView view;

    /** The shipped list's web tab, tapped on the main screen. */
    private NetflowJsBridge webTabBridge() throws Exception {
        screen = MainScreen.afterSplash();
        ContentTabsTest.tab(screen.controller.get(), "领流量").performClick();
        WebViewFragment page = (WebViewFragment) screen.controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        view = (WebView) page.getWebView().getView();
        return (NetflowJsBridge) shadowOf(view).getJavascriptInterface("DRQFQ");
    }

    @Test
    public void mixVideoAdAnswerReachesThePage() throws Exception {
        webTabBridge().openMixVideoAd("901", "1");
        UsageDevice.waitFor(() -> shadowOf(view).getLastEvaluatedJavascript() != null);
        // no ad fills here: the page hears that none was shown
        assertEquals("openVideoAd(0, \"\")", shadowOf(view).getLastEvaluatedJavascript());
    }

    @Test
    public void bridgeBackGoesBackAPage() throws Exception {
        NetflowJsBridge bridge = webTabBridge();
        shadowOf(view).pushEntryToHistory("http://127.0.0.1:18080/netflow"); // the page went on to a second one
        shadowOf(view).pushEntryToHistory("http://127.0.0.1:18080/page/help/feedbacklist");
        bridge.onBackPressedFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:18080/netflow", view.getUrl());
        assertFalse(screen.controller.get().isFinishing());
    }

    @Test
    public void innerWebOpensTheAddressInTheModulePage() throws Exception {
        webTabBridge().openInnerWeb("page/help/feedbacklist", "反馈");
        Intent next = screen.started(WebViewActivity.class);
        assertNotNull(next);
        assertEquals(ApiUrls.getDmKey() + "page/help/feedbacklist", next.getStringExtra(AdLoader2.EXTRA_URL));
        // a page the app has (in its manifest), so a device opens it
        assertNotNull(screen.controller.get().getPackageManager().resolveActivity(next, 0));
    }

    @Test
    public void backKeyOnAWebTabGoesBackInItsPageAndToAPageThatAskedForIt() throws Exception {
        webTabBridge();
        MainActivity main = screen.controller.get();
        UsageDevice.waitFor(() -> view.getUrl() != null);
        String first = view.getUrl();
        // the page went on to a second address
        shadowOf(view).pushEntryToHistory(first);
        shadowOf(view).pushEntryToHistory(api.base() + "second");

        main.onBackPressed();
        assertEquals(first, view.getUrl());
        // the page asks for the back key: the app keeps to the page, it does not go home
        Object system = shadowOf(view).getJavascriptInterface("QFQ_SYSTEM");
        system.getClass().getMethod("registerOnBackPressedListen").invoke(system);
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            assertFalse(next.hasCategory(Intent.CATEGORY_HOME));
        }
    }
}
