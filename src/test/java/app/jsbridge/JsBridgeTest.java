/*
 * Before each test, builds a BrowserActivity from an intent that carries an empty config and wraps
 * it in a fresh JsBridge. Each test then calls bridge methods directly, as a page would. Results
 * are read from the toast shadow, the activity's content views, intents started on the
 * application, and the last URL loaded into the browser's WebView. The bridge's answers to the
 * page show up there as javascript: URLs. The captcha tests go through a second activity,
 * CaptchaActivity, whose own bridge reports back to the browser page.
 */
package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.reward.popup.BrowserActivity;
import app.ads.AdSdkManager;
import app.ads.popup.AdLaunchActivity;
import app.ads.popup.CaptchaActivity;

/** The in-app browser's ad/page bridge: a page calls its methods and the browser answers through its WebView. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    /**
     * Loopback address on port 18080, set as the captcha URL in the ad config and expected as the
     * captcha page's first load.
     */
    private static final String CAPTCHA_URL = "http://127.0.0.1:18080/captcha";
    private BrowserActivity page;
    private JsBridge bridge;

    @Before
    public void openBrowser() {
        // The browser reads its address and its config under one hidden key (""): "{}" is an empty config.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("", "{}");
        page = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        bridge = new JsBridge(page);
    }

    /**
     * Runs pending main-looper work, then returns the WebView's last loaded URL, which is how
     * script calls from the bridge to the page are observed.
     */
    private String lastScript(WebView webView) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void pageShowsToast() {
        // Type 1 goes through a standard Toast, so the shadow's latest toast text holds the
        // message.
        bridge.showToastWithType(1, "领取成功");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedToastShowsOverThePageForTwoSeconds() {
        // Type 2 instead adds a TextView as the last child of the content frame, and two seconds
        // of looper time must remove it again.
        bridge.showToastWithType(2, "签到成功");
        ViewGroup content = page.findViewById(android.R.id.content);
        TextView shown = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("签到成功", shown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(-1, content.indexOfChild(shown));
    }

    @Test
    public void webModuleOpensTheRoutedAddress() {
        // Type 1 hands the address to the system as an ACTION_VIEW intent with the URL as its
        // data.
        bridge.openWebModuleWithType(1, "http://127.0.0.1:18080/game/idiom");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://127.0.0.1:18080/game/idiom", next.getDataString());
    }

    @Test
    public void interactionAdWithoutAScreenModeOpensFullScreen() {
        // The third argument is a JSON extra with a channel but no screen-mode field, which must
        // lead to the full-screen AdLaunchActivity.
        bridge.openInteractionDialog("exit_interaction", 1, "{\"channel\":\"x\"}");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdLaunchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pageStopsThePullToRefreshFromTheBridgeThread() throws Exception {
        // The page calls the bridge on a thread other than main: the call must not throw there,
        // and the refresher must stop once the main looper has run.
        page.getRefresher().setRefreshing(true);
        Throwable[] thrown = new Throwable[1];
        Thread bridgeThread = new Thread(() -> {
            try {
                bridge.stopPullToRefresh();
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        bridgeThread.start();
        // join makes the thread's outcome visible before the assertions read thrown.
        bridgeThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(thrown[0]);
        assertFalse(page.getRefresher().isRefreshing());
    }

    @Test
    public void videoAdWithNoSlotForItsCodeEndsThePageLoading() {
        // With an empty platform list there is no ad slot for the task_video code, so the bridge
        // tells the page to finish loading instead.
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1,\"switchTo\":1,\"platform\":[]}");
        bridge.showVideoAdWithType(5, "task_video", null);
        assertEquals("javascript:finishLoading()", lastScript(page.getWebView()));
    }

    /**
     * Shared captcha setup. It sets a captcha URL in the ad config, asks the bridge to open the
     * captcha and checks that CaptchaActivity was started. It then builds that activity from the
     * started intent and confirms its WebView loaded the configured URL.
     */
    private CaptchaActivity openCaptcha() {
        AdSdkManager.getInstance().setAdConfig("{\"captchaUrl\":\"" + CAPTCHA_URL + "\"}");
        bridge.openCaptchaDialog();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), next.getComponent().getClassName());
        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class, next).setup().get();
        assertEquals(CAPTCHA_URL, shadowOf((WebView) captcha.findViewById(app.R.id.web_view)).getLastLoadedUrl());
        return captcha;
    }

    @Test
    public void captchaGivesUpAfterThreeWrongAnswers() {
        CaptchaActivity captcha = openCaptcha();
        CaptchaActivity.CaptchaJsBridge captchaPage = new CaptchaActivity.CaptchaJsBridge(captcha);
        // Two failures leave the captcha open; the third reports a failed load with an empty
        // ticket to the browser page and finishes the captcha.
        captchaPage.notifyCaptchaResult(false, null);
        captchaPage.notifyCaptchaResult(false, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(captcha.isFinishing());
        captchaPage.notifyCaptchaResult(false, null);
        assertEquals("javascript:changeLoadState(false,\"\")", lastScript(page.getWebView()));
        assertTrue(captcha.isFinishing());
    }

    @Test
    public void solvedCaptchaIsReportedToThePage() {
        CaptchaActivity captcha = openCaptcha();
        // A success passes the ticket string into the browser page's changeLoadState call and
        // closes the captcha.
        new CaptchaActivity.CaptchaJsBridge(captcha).notifyCaptchaResult(true, "ticket-1");
        assertEquals("javascript:changeLoadState(true,\"ticket-1\")", lastScript(page.getWebView()));
        assertTrue(captcha.isFinishing());
    }
}
