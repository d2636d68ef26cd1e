/*
 * Checks three paths through PrivacyActivity. Agreeing finishes with RESULT_OK and stores consent.
 * Refusing swaps the first content page for a second one, whose exit button finishes with
 * RESULT_CANCELED and stores nothing. With consent stored, ensurePrivacyAccepted answers true and
 * starts no activity. Consent is read back through the static hasShownPrivacy on the application
 * context.
 */
package app.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.netflow.goldmedalgem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void agreeStoresConsentAndReturnsOk() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The body text must contain the policy title in book-title marks.
        assertTrue(((TextView) activity.findViewById(R.id.tv_content)).getText().toString().contains("《隐私政策》"));

        activity.findViewById(R.id.tv_positive).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void refuseShowsSecondPageWhoseExitReturnsCanceled() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();

        activity.findViewById(R.id.tv_negative).performClick();

        // Refusing does not close the screen; only the exit button on the second page does.
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_content_2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content_1).getVisibility());
        activity.findViewById(R.id.tv_exit_app).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void storedConsentSkipsThePrivacyScreen() {
        // Robolectric gives each test a fresh application, so consent from the first test does not
        // carry over and is recorded again here by the real agree click.
        PrivacyActivity first = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        first.findViewById(R.id.tv_positive).performClick();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PrivacyActivity.ensurePrivacyAccepted(host));
        // null means ensurePrivacyAccepted started nothing from the host.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
