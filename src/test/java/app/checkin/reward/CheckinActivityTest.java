/*
 * Runs the check-in pages on a day the fetched setting marks as double (isDouble). One test taps
 * the action on CheckinActivity and checks that, with no video, nothing is booked and the
 * earn-more page opens. The other checks in on the server with checkinType 1, then claims the
 * returned multiple through CheckinMultipleRewardActivity.
 */
package app.checkin.reward;

import static app.checkin.CheckinPages.await;
import static app.checkin.CheckinPages.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.helper.ApiServerRule;
import app.checkin.CheckInManager;
import app.checkin.CheckinPages;
import com.netflow.goldmedalgem.R;

/** Double check-in days: the video decides, and the doubling page claims the multiple. */
@RunWith(RobolectricTestRunner.class)
public class CheckinActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);

    @Rule
    public CheckinPages pages = new CheckinPages();

    private FragmentActivity host;

    @Before
    public void setUp() {
        host = pages.open(FragmentActivity.class);
    }

    private JSONObject setting() throws Exception {
        return api.get("v2/Home/GetCheckinSetting", null).getJSONObject("model");
    }

    /**
     * Starts the check-in flow on the host and waits until the manager has loaded the server's
     * setting; both tests need this before they read getSettingData.
     */
    private void fetchSetting() throws InterruptedException {
        CheckInManager.getInstance().startCheckIn(host);
        CheckinPages.fetchSetting();
    }

    @Test
    public void doubleDayWithoutAVideoSendsToEarnMoreAndChecksNothingIn() throws Exception {
        fetchSetting();
        assertTrue(CheckInManager.getInstance().getSettingData().isDouble);
        CheckinActivity.start(host, true);
        CheckinActivity checkin = pages.open(CheckinActivity.class, awaitStarted(host, CheckinActivity.class));

        checkin.findViewById(R.id.ll_action).performClick();
        await(checkin::isFinishing);

        // the ad layer has no video to show: the page goes to the earn-more page instead
        boolean earnMore = false;
        // Drains every page the check-in page started and counts any whose data string contains
        // "raise/home" as the earn-more page. String.valueOf turns a missing data string into
        // "null", so intents without data are passed over instead of failing.
        for (Intent next = shadowOf(checkin).getNextStartedActivity(); next != null; next = shadowOf(checkin).getNextStartedActivity()) {
            earnMore |= String.valueOf(next.getDataString()).contains("raise/home");
        }
        assertTrue(earnMore);
        // Neither the streak nor the coins may have moved, because the double day's check-in is
        // booked only after a video.
        assertEquals(0, setting().getInt("checkinKeepDays"));
        assertEquals(0, api.coins());
    }

    @Test
    public void doublingPageClaimsTheMultipleOfARedPacketCheckIn() throws Exception {
        // The server's reply carries the base coin and a mutiple object holding the factor and the
        // key that the doubling page claims with.
        JSONObject checkin = api.post("v2/Home/Checkin", new JSONObject().put("checkinType", 1)).getJSONObject("model");
        int base = checkin.getInt("coin");
        JSONObject multiple = checkin.getJSONObject("mutiple");
        fetchSetting();
        assertTrue(CheckInManager.getInstance().getSettingData().checkedToday);

        CheckinMultipleRewardActivity.start(host, base, multiple.getInt("mutiple"), multiple.getString("key"));
        CheckinMultipleRewardActivity page = pages.open(CheckinMultipleRewardActivity.class, awaitStarted(host, CheckinMultipleRewardActivity.class));
        assertEquals(String.valueOf(base), ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("x2倍", ((TextView) page.findViewById(R.id.tv_multiple)).getText().toString());

        page.findViewById(R.id.btn_action).performClick();
        Intent result = awaitStarted(page, RewardCountdownActivity.class);
        // The page pays the base times the factor on top of the base already booked. With a base
        // of 100 and the factor of 2 shown above, the result would read 200 and the server would
        // hold 300.
        int extra = base * multiple.getInt("mutiple");
        assertEquals(String.valueOf(extra), result.getStringExtra("rewardCount"));
        assertEquals(base + extra, api.coins());
        await(page::isFinishing);
    }
}
