/*
 * Checks that BrowserActivity's toolbar title, back, close and refresh buttons follow the page
 * config passed in its intent, and that back finishes the page. It also checks that the page's
 * file chooser receives the image picked in the activity it starts for a result. open() builds
 * every page the same way, from CONFIG under the extra key "".
 */
package ads.reward.popup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;

import ads.reward.sdk.R;

/** The in-app browser: toolbar from the page config, back button, file chooser for the page. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    // The browser reads its address and its config under one hidden key (""), so both are this text.
    private static final String CONFIG = "{\"toolbar\":{\"title\":\"提现\",\"toolbarBgColor\":\"#ee4235\"},"
            + "\"buttonInfo\":{\"hasBack\":true,\"hasClose\":false,\"hasRefresh\":true}}";

    /**
     * Builds the intent with CONFIG as the only extra and runs the activity to resumed, so each
     * test gets a fully laid-out page.
     */
    private static BrowserActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("", CONFIG);
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    /**
     * CONFIG sets hasClose to false, so the close icon is INVISIBLE rather than GONE, while back
     * and refresh are VISIBLE.
     */
    @Test
    public void toolbarFollowsThePageConfigAndBackClosesThePage() {
        BrowserActivity page = open();
        TextView title = page.findViewById(R.id.title_tv);
        assertEquals("提现", title.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.back_iv).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.close_iv).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.refresh_iv).getVisibility());

        page.findViewById(R.id.back_iv).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * The chooser callback is picked::set, so whatever array the page hands back is stored in
     * picked.
     */
    @Test
    public void pageFileChooserGetsThePickedImage() {
        BrowserActivity page = open();
        AtomicReference<Uri[]> picked = new AtomicReference<>();
        // Calls the page's WebChromeClient directly with null chooser params; the page is expected
        // to answer by starting an activity for a result.
        shadowOf(page.getWebView()).getWebChromeClient().onShowFileChooser(page.getWebView(), picked::set, null);

        // Takes the intent the page started and replays a RESULT_OK reply carrying one image URI
        // through receiveResult. The callback must then get a one-element array holding that URI.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, picked.get());
    }
}
