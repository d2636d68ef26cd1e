/*
 * Tests the 3000-coin newcomer gift. CheckInManager.showCheckIn opens NewcomerRewardDialog while
 * the server still has the gift pending, and tapping ll_countdown books it. The page that follows
 * depends on how the manager was started: startCheckIn leads to NewcomerRewardResultActivity and
 * startNewcomer to LoginRewardActivity. Each test checks the server's coins through api.coins().
 */
package app.checkin.reward;

import static app.checkin.CheckinPages.await;
import static app.checkin.CheckinPages.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.helper.ApiServerRule;
import app.checkin.CheckInManager;
import app.checkin.CheckinPages;
import app.checkin.dialog.LoginRewardActivity;
import com.netflow.goldmedalgem.R;

/** The newcomer gift: the manager opens it while the server has it pending, and claiming it pays. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardDialogTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);
    @Rule
    public CheckinPages pages = new CheckinPages();

    private FragmentActivity host;

    @Before
    public void setUp() {
        host = pages.open(FragmentActivity.class);
    }

    /**
     * Opens the gift through showCheckIn(null) in whichever flow the caller has already started,
     * then checks that the dialog shows the 3000 amount and its unit.
     */
    private NewcomerRewardDialog openGift() throws Exception {
        CheckInManager.getInstance().showCheckIn(null);
        Intent gift = awaitStarted(host, NewcomerRewardDialog.class);
        NewcomerRewardDialog dialog = pages.open(NewcomerRewardDialog.class, gift);
        assertEquals("3000", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("金币", ((TextView) dialog.findViewById(R.id.tv_unit)).getText().toString());
        return dialog;
    }

    @Test
    public void claimingTheGiftPaysItAndShowsTheResult() throws Exception {
        CheckInManager.getInstance().startCheckIn(host);
        NewcomerRewardDialog dialog = openGift();

        // By the time the result page is started, the server already holds the 3000 coins; the
        // dialog finishes afterwards.
        dialog.findViewById(R.id.ll_countdown).performClick();
        Intent result = awaitStarted(dialog, NewcomerRewardResultActivity.class);
        assertEquals(3000, api.coins());
        await(dialog::isFinishing);

        NewcomerRewardResultActivity page = pages.open(NewcomerRewardResultActivity.class, result);
        page.findViewById(R.id.btn_action).performClick();
        // The button ignores taps while page.countdown is zero or more. Once it drops below zero,
        // the label reads 收下红包 and a tap closes the page.
        assertFalse("the button waits for the countdown", page.isFinishing());
        await(() -> page.countdown < 0);
        assertEquals("收下红包", ((TextView) page.findViewById(R.id.btn_action)).getText().toString());
        page.findViewById(R.id.btn_action).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void fromTheNewcomerTaskTheResultIsTheLoginReward() throws Exception {
        CheckInManager.getInstance().startNewcomer(host);
        NewcomerRewardDialog dialog = openGift();

        dialog.findViewById(R.id.ll_countdown).performClick();
        Intent result = awaitStarted(dialog, LoginRewardActivity.class);
        LoginRewardActivity page = pages.open(LoginRewardActivity.class, result);
        // LoginRewardActivity shows the amount as a decimal, "3000.0", unlike the gift dialog's
        // "3000".
        assertEquals("3000.0", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(3000, api.coins());
    }

    @Test
    public void theLoginRewardHidesItsCountdownOnceTheRewardIsBooked() throws Exception {
        CheckInManager.getInstance().startNewcomer(host);
        NewcomerRewardDialog dialog = openGift();

        dialog.findViewById(R.id.ll_countdown).performClick();
        LoginRewardActivity page = pages.open(LoginRewardActivity.class, awaitStarted(dialog, LoginRewardActivity.class));
        // The countdown text shows at first and hides once countdown falls below zero, when the
        // button switches to 收下奖励.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_countdown).getVisibility());
        await(() -> page.countdown < 0);
        assertEquals(View.GONE, page.findViewById(R.id.tv_countdown).getVisibility());
        assertEquals("收下奖励", ((TextView) page.findViewById(R.id.btn_action)).getText().toString());
    }

    @Test
    public void aGiftAlreadyTakenElsewhereIsNotPaidTwice() throws Exception {
        CheckInManager.getInstance().startCheckIn(host);
        NewcomerRewardDialog dialog = openGift();
        // DoFirst claims the gift on the server behind the dialog, so the dialog's own claim must
        // be refused.
        api.post("v1/Home/DoFirst", null);

        dialog.findViewById(R.id.ll_countdown).performClick();
        await(dialog::isFinishing);
        // No result page may have been started, and the total stays at the 3000 from the first
        // claim instead of 6000.
        for (Intent next = shadowOf(dialog).getNextStartedActivity(); next != null; next = shadowOf(dialog).getNextStartedActivity()) {
            assertFalse(NewcomerRewardResultActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        assertEquals(3000, api.coins());
    }
}
