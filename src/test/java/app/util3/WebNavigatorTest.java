package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H5 pages open on the app's page host (the server replacement named in the manifest). */
@RunWith(RobolectricTestRunner.class)
public class WebNavigatorTest {

    /**
     * Takes the next activity the shadow recorded as started and asserts it is a VIEW intent; if
     * nothing was started, next is null and getAction throws, so the test fails here.
     */
    private static Intent opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next;
    }

    @Test
    public void aboutPageOpensOnTheServer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavigator.openAbout(activity);
        assertEquals("http://127.0.0.1:18080/page/help/about", opened(activity).getDataString());
    }

    @Test
    public void cashOutPageCarriesTheAppQuery() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavigator.openCashOut(activity);
        String url = opened(activity).getDataString();
        // The query must begin with _av=1.0.0 right after the question mark, with _ch and _appid
        // somewhere after it, so the position of _av is part of what is checked.
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/page/account/cashout?_av=1.0.0&"));
        assertTrue(url, url.contains("&_ch=") && url.contains("&_appid="));
    }

    @Test
    public void absoluteAddressIsKept() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The title is passed but not checked; only the address must come through untouched.
        WebNavigator.openPageWithTitle(activity, "http://127.0.0.1:18080/phoneinfo", "手机信息");
        assertEquals("http://127.0.0.1:18080/phoneinfo", opened(activity).getDataString());
    }
}
