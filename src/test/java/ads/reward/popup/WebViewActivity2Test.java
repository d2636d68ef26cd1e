/*
 * Checks that WebViewActivity2 opens RewardDialogActivity for a JsBridge result code of 1 and
 * VideoDialogActivity for code 2. It checks that back interception consumes only the back key, and
 * that the back button finishes a page that has no config. Each test builds the page from an
 * intent whose extra "" holds the config text.
 */
package ads.reward.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.reward.sdk.core.popup.dialog.RewardDialogActivity;
import app.ads.sdk.R;
import app.ads.popup.VideoDialogActivity;
import app.jsbridge.JsBridge;

/** The X5 in-app browser: a page's result code 1 opens the reward dialog, 2 the video card dialog; back leaves the page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivity2Test {

    /**
     * Each getNextStartedActivity call takes the oldest started intent, so the second assertion
     * reads the start caused by the second bridge call.
     */
    @Test
    public void pageResultCodesOpenTheirDialogs() {
        // Address and config share one hidden key (""); "{}" is an empty config.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class).putExtra("", "{}");
        WebViewActivity2 page = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        // The JsBridge is built over the page, so dialogs it opens are started from the page and
        // seen through the page's shadow.
        JsBridge bridge = new JsBridge(page);

        bridge.pullVideoWithDialog(1, "{}");
        assertEquals(RewardDialogActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        bridge.pullVideoWithDialog(2, "{}");
        assertEquals(VideoDialogActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With hasInterceptBackBtn true, onKeyDown must return true (consumed) for KEYCODE_BACK and
     * false for KEYCODE_VOLUME_UP.
     */
    @Test
    public void backInterceptionTakesOnlyTheBackKey() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra("", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        WebViewActivity2 page = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void backButtonWithoutAPageConfigClosesThePage() {
        // Gson reads "null" as no config; under the shared key it is also the page's address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class).putExtra("", "null");
        WebViewActivity2 page = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        // The page is not finishing after setup, so the later finish comes from the back click
        // alone.
        assertFalse(page.isFinishing());
        page.findViewById(R.id.back_iv).performClick();
        assertTrue(page.isFinishing());
    }
}
