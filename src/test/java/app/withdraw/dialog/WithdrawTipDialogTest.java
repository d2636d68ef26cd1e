/*
 * Checks that WithdrawTipDialog, an activity started through its static show, still delivers a
 * cancel to the listener given to show after the activity is recreated, as on rotation. The
 * listener writes into a two-slot array so the test can read the success flag and message after
 * the click.
 */
package app.withdraw.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.main.module.R;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTipDialogTest {

    @Test
    public void afterARotationCancelStillReachesTheCaller() {
        Object[] answer = new Object[2];
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        WithdrawTipDialog.show(host, "alipay", (success, message) -> {
            answer[0] = success;
            answer[1] = message;
        });
        // show starts the dialog activity from the host; the test builds that activity itself from
        // the recorded intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<WithdrawTipDialog> tip = Robolectric.buildActivity(WithdrawTipDialog.class, intent).setup();

        // recreate tears down the instance and builds a new one, so the cancel below is sent from
        // an instance that never saw the show call.
        tip.recreate();
        tip.get().findViewById(R.id.btn_negative).performClick();

        assertEquals(Boolean.FALSE, answer[0]);
        // "用户取消" means the user cancelled; success is false in the same answer.
        assertEquals("用户取消", answer[1]);
    }
}
