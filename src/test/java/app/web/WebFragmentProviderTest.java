package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import registry.PageRegistry;
import vch.qqf.common.module.QfqFragmentModule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.listener.AdSdk;
import brarira.gedahmtv9.wraswqwds3.wkceevgy9.web.WebViewFragment;
import vch.qqf.common.dto.QfqModuleConfig;

/** A qfq_web_* tab from the server's tab list, built as the tab list builds it: an X5 page with the "DRQFQ" and "QFQ_SYSTEM" bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentProviderTest {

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
}
