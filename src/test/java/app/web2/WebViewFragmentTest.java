package app.web2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.listener.AdSdk;

/** The web page: it opens the address it was last given, and takes download and share results only while its view is shown. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void closedPageNoLongerTakesDownloadAndShareResults() throws Exception {
        Field shared = LocalBroadcastManager.class.getDeclaredField("mInstance");
        shared.setAccessible(true);
        shared.set(null, null); // no receivers left over from other pages
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment page = new WebViewFragment();
        page.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();

        // Both results are sent under one hidden action (""): no receiver of the page is left for it.
        assertFalse(LocalBroadcastManager.getInstance(host).sendBroadcast(new Intent("")));
    }

    @Test
    public void pageGivenNoAddressOpensTheLastOne() {
        MMKV.defaultMMKV().encode("", "http://127.0.0.1:18080/game/idiom"); // cached under a hidden key ("")
        AdSdk.getAccountManager().login(null, null); // the page loads once a user is signed in
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment page = new WebViewFragment();
        page.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        WebView view = (WebView) page.getWebView().getView();
        String loaded = null;
        for (int i = 0; i < 300 && loaded == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            loaded = shadowOf(view).getLastLoadedUrl();
        }
        assertEquals("http://127.0.0.1:18080/game/idiom", loaded);
    }
}
