package ads.reward.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.sdk.R;

/** The simple external web page: loads what it is given, toolbar from the config, error view, back closes. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    // The page reads its address and its config under one hidden key (""), so both are this text.
    private static final String CONFIG = "{\"toolbar\":{\"title\":\"活动\"},"
            + "\"buttonInfo\":{\"hasBack\":true,\"hasClose\":true,\"hasRefresh\":false}}";

    @Test
    public void loadsThePassedAddressAndBackClosesThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("", CONFIG);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.tbsWebview);
        assertEquals(CONFIG, shadowOf(web).getLastLoadedUrl());
        assertEquals("活动", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.refresh_iv).getVisibility());

        // a failed connect to the page shows the error view; a new page start hides it
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "", web.getOriginalUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.netErrorView).getVisibility());
        client.onPageStarted(web, CONFIG, null);
        assertEquals(View.GONE, page.findViewById(R.id.netErrorView).getVisibility());

        page.findViewById(R.id.back_iv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void recreatedPageKeepsItsAddressAndConfig() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("", CONFIG);
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity page = controller.recreate().get();
        assertEquals(CONFIG, shadowOf((WebView) page.findViewById(R.id.tbsWebview)).getLastLoadedUrl());
        assertEquals("活动", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }
}
