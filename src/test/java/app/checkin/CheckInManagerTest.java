/*
 * Drives CheckInManager against the API that ApiServerRule serves, with doubleCheckin off so no
 * video is needed. Each test opens a bare FragmentActivity as host and starts a flow with
 * startCheckIn or startNewcomer. It then waits until the manager has fetched the setting, calls
 * tryCheckIn and follows the pages that get launched through CheckinPages. Results are checked
 * both on screen and on the server, through api.coins() and the GetCheckinSetting response.
 */
package app.checkin;

import static app.checkin.CheckinPages.await;
import static app.checkin.CheckinPages.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.helper.ApiServerRule;
import app.checkin.dialog.CheckInDialog;
import app.checkin.reward.CheckinActivity;
import app.checkin.reward.RewardCountdownActivity;
import com.netflow.goldmedalgem.R;

/** The check-in chain as the main screen starts it: CheckInManager → check-in page → reward result. */
@RunWith(RobolectricTestRunner.class)
public class CheckInManagerTest {
    /** An ordinary day: the check-in needs no video. */
    @Rule
    public ApiServerRule api = new ApiServerRule(18080, c -> c.getAsJsonObject("checkin").addProperty("doubleCheckin", false));
    @Rule
    public CheckinPages pages = new CheckinPages();

    private FragmentActivity host;

    @Before
    public void setUp() {
        host = pages.open(FragmentActivity.class);
    }

    /**
     * Reads the server's check-in setting directly, not through the app, so assertions see what
     * was booked rather than what a page shows.
     */
    private JSONObject setting() throws Exception {
        return api.get("v2/Home/GetCheckinSetting", null).getJSONObject("model");
    }

    @Test
    public void checkInFromTheMainScreenAddsTheDaysCoinsAndADay() throws Exception {
        int before = api.coins();
        CheckInManager manager = CheckInManager.getInstance();
        manager.startCheckIn(host);
        // fetchSetting returns only after the manager's fetch callback has fired, so tryCheckIn
        // below runs with the setting already loaded.
        CheckinPages.fetchSetting();

        manager.tryCheckIn();
        // Ad pages may be started before the check-in page; awaitStarted passes over them and
        // returns the first CheckinActivity intent.
        Intent page = awaitStarted(host, CheckinActivity.class);
        CheckinActivity checkin = pages.open(CheckinActivity.class, page);
        // Day one shows the day's 100-coin reward and its shine, which marks it as the day to
        // claim.
        assertEquals("金币x100", ((TextView) checkin.dayViews[0].findViewById(R.id.tv_day_desc)).getText().toString());
        assertEquals(View.VISIBLE, checkin.dayViews[0].findViewById(R.id.iv_day_state_shine).getVisibility());

        // Tapping the action books the check-in. The page starts the reward result with
        // rewardCount "100" and finishes itself, and the server then holds 100 more coins and a
        // one-day streak.
        checkin.findViewById(R.id.ll_action).performClick();
        Intent result = awaitStarted(checkin, RewardCountdownActivity.class);
        assertEquals("100", result.getStringExtra("rewardCount"));
        assertTrue(checkin.isFinishing());

        RewardCountdownActivity reward = pages.open(RewardCountdownActivity.class, result);
        assertEquals("100", ((TextView) reward.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(before + 100, api.coins());
        JSONObject after = setting();
        assertEquals(1, after.getInt("checkinKeepDays"));
        assertTrue(after.getBoolean("isTodayCheckin"));
    }

    @Test
    public void newcomerTaskOpensTheSevenDayDialogWhoseCheckInPays() throws Exception {
        int before = api.coins();
        CheckInManager manager = CheckInManager.getInstance();
        manager.startNewcomer(host);
        CheckinPages.fetchSetting();

        manager.tryCheckIn();
        // In the newcomer flow the same tryCheckIn opens the seven-day CheckInDialog rather than
        // CheckinActivity.
        Intent page = awaitStarted(host, CheckInDialog.class);
        CheckInDialog dialog = pages.open(CheckInDialog.class, page);
        assertEquals("普通签到(100金币)", ((TextView) dialog.findViewById(R.id.btn_normal)).getText().toString());
        assertEquals("可领1次", title(dialog.dayViews[0]));
        dialog.findViewById(R.id.btn_normal).performClick();
        // The dialog hides ll_parent once the normal check-in is booked, so waiting on that lets
        // the coin check below see the server's update.
        await(() -> dialog.findViewById(R.id.ll_parent).getVisibility() != View.VISIBLE);

        assertEquals(before + 100, api.coins());
        assertEquals(1, setting().getInt("checkinKeepDays"));
    }

    private static String title(View day) {
        return ((TextView) day.findViewById(R.id.tv_day_title)).getText().toString();
    }

    /**
     * Starts the check-in flow and loads the setting, then opens CheckinActivity straight from an
     * intent with isLatestData true, without going through tryCheckIn.
     */
    private CheckinActivity openCheckin() throws InterruptedException {
        CheckInManager.getInstance().startCheckIn(host);
        CheckinPages.fetchSetting();
        return pages.open(CheckinActivity.class, new Intent(host, CheckinActivity.class).putExtra("isLatestData", true));
    }

    @Test
    public void checkInRowMarksTodayAfterTheCheckInAndDayTwoTheNextDay() throws Exception {
        // Checks in on the server before the app reads anything, so the page opens on a day that
        // is already claimed.
        api.post("v2/Home/Checkin", new JSONObject().put("checkinType", 0));
        // no check-in left today, while the page's own countdown is set
        assertEquals("明日再来吧", title(openCheckin().dayViews[0]));

        // After passDay the server is on the next day, so day one reads as claimed and day two
        // carries the shine.
        api.passDay();
        CheckinActivity nextDay = openCheckin();
        assertEquals("已领取", title(nextDay.dayViews[0]));
        assertEquals(View.VISIBLE, nextDay.dayViews[1].findViewById(R.id.iv_day_state_shine).getVisibility());
    }

    @Test
    public void secondCheckInOfTheDayIsRefusedAndChangesNothing() throws Exception {
        CheckInManager manager = CheckInManager.getInstance();
        manager.startCheckIn(host);
        CheckinPages.fetchSetting();
        // checked in elsewhere after the app read the setting
        api.post("v2/Home/Checkin", new JSONObject().put("checkinType", 0)).getJSONObject("model");
        int before = api.coins();

        // The page still offers the check-in because its setting predates the server's. The tap
        // must finish the page without paying, leaving the coins at before and the streak at 1.
        manager.tryCheckIn();
        CheckinActivity checkin = pages.open(CheckinActivity.class, awaitStarted(host, CheckinActivity.class));
        checkin.findViewById(R.id.ll_action).performClick();
        await(checkin::isFinishing);

        assertEquals(before, api.coins());
        assertEquals(1, setting().getInt("checkinKeepDays"));
    }
}
