/*
 * Runs two checks on the privacy page. The first calls WebNavigator.openPrivacyWebView from a
 * plain activity and checks the intent it starts: PolicyRevokeActivity pointed at the privacy page
 * on the local server. The second opens the page directly and finds the revoke button as the last
 * child of the layout holding the refresher. It clicks the button, expects PrivacyActivity started
 * for a result, returns RESULT_OK and checks that the page stays open.
 */
package sdk.component.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.sdk.core.activity.PrivacyActivity;
import app.util3.WebNavigator;

/** The privacy page with its "revoke consent" button, opened from the settings' privacy link. */
@RunWith(RobolectricTestRunner.class)
public class PolicyRevokeActivityTest {

    @Test
    public void privacyLinkOpensThePolicyPageOnTheServer() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavigator.openPrivacyWebView(settings);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PolicyRevokeActivity.class.getName(), next.getComponent().getClassName());
        // The URL is passed as the failure message so a mismatch shows it. Only the part up to
        // "r=" is fixed by this check.
        assertTrue(next.getStringExtra("ext_webView_from_url"),
                next.getStringExtra("ext_webView_from_url").startsWith("http://127.0.0.1:18080/page/help/privacy_protocol?r="));
    }

    /**
     * Relies on the button being the last child of the refresher's parent, so any view appended
     * after it in that layout breaks this lookup.
     */
    private static TextView revokeButton(PolicyRevokeActivity page) {
        LinearLayout parent = (LinearLayout) page.getRefresher().getParent();
        View last = parent.getChildAt(parent.getChildCount() - 1);
        return (TextView) last;
    }

    @Test
    public void revokeButtonAsksTheDisagreeScreen() {
        // The page reads its address and config under one hidden key (""); "{}" is an empty config.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyRevokeActivity.class).putExtra("", "{}");
        // setup runs create, start and resume, so the page's views exist before the button is
        // looked up.
        PolicyRevokeActivity page = Robolectric.buildActivity(PolicyRevokeActivity.class, intent).setup().get();
        TextView revoke = revokeButton(page);
        assertEquals("删除同意政策", revoke.getText().toString());
        revoke.performClick();

        // Gives null when the click started nothing for a result, which the assertNotNull turns
        // into a clear failure.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull(asked);
        assertEquals(PrivacyActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, asked.requestCode);

        // Agreeing again on the disagree screen keeps the app running and the page open.
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertFalse(page.isFinishing());
    }
}
