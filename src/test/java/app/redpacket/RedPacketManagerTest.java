/*
 * Drives two reward flows against a local API server rule on port 18080. The first is the newcomer
 * red packet started by RedPacketManager; the second is the seven-day withdraw dialog reached
 * through CheckInManager's reward ad. Each test waits for the flow to start a dialog activity and
 * replays that intent through the CheckinPages rule, so the dialog runs as a real activity. It
 * then finds texts in the dialog with the child helper and taps them. The second test calls
 * startCheckIn, fetchSetting and showRewardAd in that order before waiting for the withdraw
 * dialog.
 */
package app.redpacket;

import static app.checkin.CheckinPages.await;
import static app.checkin.CheckinPages.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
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
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import plib.core.red_packet.ali.ui.RedPacketDialog;

/** The newcomer red packet (ali/ali-np) and the 7-day withdraw pop-up (ali/ali7-days-registration-withdraw-list). */
@RunWith(RobolectricTestRunner.class)
public class RedPacketManagerTest {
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
     * Scans only the direct children of the dialog's first content view and matches by substring,
     * so a TextView nested deeper is not found. For example, searching "开" returns the first
     * direct child whose text contains that character; with none, the test fails with "no 开".
     */
    private static TextView child(android.app.Activity dialog, String text) {
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TextView && ((TextView) root.getChildAt(i)).getText().toString().contains(text)) {
                return (TextView) root.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void newUserGetsTheRedPacketAndOpeningItAnswersTaken() throws Exception {
        // A one-element array lets the lambda store the callback's success flag, since a captured
        // local must be effectively final.
        Object[] answer = new Object[1];
        RedPacketManager.getInstance().startRedPacket(host, (success, code, msg) -> answer[0] = success);
        // The intent the manager started is replayed through pages.open to build the dialog as a
        // real activity.
        Intent packet = awaitStarted(host, RedPacketDialog.class);

        RedPacketDialog dialog = pages.open(RedPacketDialog.class, packet);
        // Used only as a presence check: child throws if no direct child shows the 888-coin text.
        child(dialog, "888金币");
        child(dialog, "开").performClick();
        // No wait comes between the click and this check, so the callback must have run during
        // performClick.
        assertEquals(Boolean.TRUE, answer[0]);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void rewardFlowOpensTheSevenDayWithdrawWithTodayOpen() throws Exception {
        CheckInManager.getInstance().startCheckIn(host);
        // fetchSetting runs between startCheckIn and showRewardAd, so the reward flow runs after
        // the setting has been fetched.
        CheckinPages.fetchSetting();
        CheckInManager.getInstance().showRewardAd(host);
        Intent withdraw = awaitStarted(host, DayWithdrawDialog.class);

        DayWithdrawDialog dialog = pages.open(DayWithdrawDialog.class, withdraw);
        child(dialog, "第1天  可提现");
        child(dialog, "第7天  未开始");
        // child returns a TextView; the cast works because Button extends TextView.
        Button take = (Button) child(dialog, "立即提现");
        assertTrue(take.isEnabled());
        take.performClick();
        assertTrue(dialog.isFinishing());
        // the cash-out page opens
        await(() -> org.robolectric.Shadows.shadowOf(dialog).peekNextStartedActivity() != null);
    }
}
