package app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.netflow.goldmedalgem.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ad.helper.ApiServerRule;
import app.usage.UsageDevice;
import brarira.gedahmtv9.wraswqwds3.wkceevgy9.web.WebViewFragment;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import cn.braretro.netflow.wifi.MainScreen;
import config.ConfigManager;
import content.ContentStart;
import net.valrorel.app.ui.main.MainActivity;
import remoteconfig.RemoteConfig;

/** Content and web tabs that the server puts in the main screen's module list. */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

    @Rule
    public ApiServerRule api = new ApiServerRule(18080, c -> {
        JsonArray modules = c.getAsJsonObject("appJsonConfig").getAsJsonArray("modules");
        modules.add(JsonParser.parseString("{\"name\":\"TT_DRAW_VIDEO_FULL_SCREEN\",\"url\":\"TT_DRAW_VIDEO_FULL_SCREEN\",\"title\":\"短视频\",\"action\":0}"));
        modules.add(JsonParser.parseString("{\"name\":\"TT_DRAW_LIVE\",\"url\":\"TT_DRAW_LIVE\",\"title\":\"直播\",\"action\":1}"));
        modules.add(JsonParser.parseString("{\"name\":\"qfq_web_idiom\",\"url\":\"qfq_web_idiom\",\"title\":\"成语\",\"action\":0}"));
    });

    private static View tab(MainActivity main, String title) {
        ViewGroup bar = main.findViewById(R.id.bottom_tab_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView name = bar.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && title.equals(name.getText().toString())) {
                return bar.getChildAt(i).findViewById(R.id.content);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static JSONObject fetchConfig() throws Exception {
        List<JSONObject> answer = new ArrayList<>();
        RemoteConfig.getInstance().requestConfig(answer::add);
        UsageDevice.waitFor(() -> !answer.isEmpty());
        return answer.get(0);
    }

    /** The main screen of a start after one that fetched the server's module list. */
    private static MainScreen mainScreen() throws Exception {
        ContentStart.initializers();
        // the app's config request brings the server's module list (the one sent at the start went
        // out before this test's server was up)
        JSONObject config = fetchConfig();
        if (config == null) {
            config = fetchConfig();
        }
        assertEquals(7, config.getJSONArray("modules").length());
        // the module config is read once per process: the next start is a new process, where none is held yet
        Field held = ConfigManager.class.getDeclaredField("configJson");
        held.setAccessible(true);
        held.set(ConfigManager.getInstance(), null);
        return MainScreen.afterSplash();
    }

    @Test
    public void theServersVideoTabShowsTheSdkFeedInTheMainScreenAndItsLiveTabOpensTheLivePage() throws Exception {
        MainScreen screen = mainScreen();
        MainActivity main = screen.controller.get();
        tab(main, "短视频").performClick();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(page instanceof DrawVideoFullScreenFragment);
        // the splash signed in, which started the content SDK: the page holds its video feed
        UsageDevice.waitFor(() -> page.getChildFragmentManager().findFragmentById(cn.braretro.content.R.id.draw_frame) != null);
        // inside the main screen the feed offers no close
        assertFalse(((DrawVideoFullScreenFragment) page).isCloseAllowed());

        tab(main, "直播").performClick();
        assertNotNull(screen.started(DrawLiveActivity.class));
        assertTrue(page.isVisible());
    }

    @Test
    public void backOnAWebTabGoesBackInItsPageAndToAPageThatAskedForIt() throws Exception {
        MainActivity main = mainScreen().controller.get();
        tab(main, "成语").performClick();
        WebViewFragment page = (WebViewFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        WebView view = (WebView) page.getWebView().getView();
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
