/*
 * Drives the server's check-in, newcomer and pendant endpoints through ApiServerRule on port
 * 18083, checking the coin totals each reply carries in ext. The rule starts a fresh server for
 * each test, and the tests expect a new user: one check-in left, the newcomer reward unclaimed and
 * zero coins. In these replies, status 0 marks success and 1 marks a refusal.
 */
package ad.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckinRequestsTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18083);

    @Test
    public void checkinAddsTheDaysCoinsAndDoublingAddsThemOnceMore() throws Exception {
        JSONObject setting = api.get("v2/Home/GetCheckinSetting", null).getJSONObject("model");
        // The first day's reward is the first entry of checkinCoinList.
        int dayOne = setting.getJSONArray("checkinCoinList").getInt(0);
        assertEquals(1, setting.getInt("checkinRemain"));

        JSONObject checkin = api.post("v2/Home/Checkin", new JSONObject().put("checkinType", 0));
        JSONObject model = checkin.getJSONObject("model");
        assertEquals(dayOne, model.getInt("coin"));
        // The total equals the day's reward because the user starts at zero.
        assertEquals(dayOne, checkin.getJSONObject("ext").getInt("coin"));

        // The key from model.mutiple is what MultipleDo needs to double this check-in.
        String key = model.getJSONObject("mutiple").getString("key");
        JSONObject doubled = api.post("v2/Charge/MultipleDo", new JSONObject().put("code", key));
        assertEquals(0, doubled.getInt("status"));
        // For example, a day-one reward of 10 gives a total of 10 after check-in and 20 after
        // doubling.
        assertEquals(2 * dayOne, doubled.getJSONObject("ext").getInt("coin"));

        // Reusing the same key is refused, so doubling happens at most once.
        assertEquals(1, api.post("v2/Charge/MultipleDo", new JSONObject().put("code", key)).getInt("status"));
        JSONObject after = api.get("v2/Home/GetCheckinSetting", null).getJSONObject("model");
        assertEquals(1, after.getInt("checkinKeepDays"));
        assertEquals(0, after.getInt("checkinRemain"));
        assertTrue(after.getInt("checkinCountdown") > 0);
    }

    @Test
    public void newcomerRewardIsPaidOnce() throws Exception {
        assertEquals(1, api.get("v2/Home/GetCheckinSetting", null).getJSONObject("model").getInt("firstStatus"));
        JSONObject first = api.post("v2/Home/DoFirst", null);
        assertEquals(0, first.getInt("status"));
        // The reward and the new total match because nothing was earned before.
        assertEquals(first.getJSONObject("model").getInt("coin"), first.getJSONObject("ext").getInt("coin"));
        // A second claim is refused, and firstStatus then drops to 0.
        assertEquals(1, api.post("v2/Home/DoFirst", null).getInt("status"));
        assertEquals(0, api.get("v2/Home/GetCheckinSetting", null).getJSONObject("model").getInt("firstStatus"));
    }

    @Test
    public void pendantRewardsAndTodaysCoinsRunOutForTheDay() throws Exception {
        JSONObject index = api.get("api/pendant/index", null).getJSONObject("model");
        int times = index.getInt("remainTimes");
        int coin = index.getJSONObject("pendant").getInt("coin");
        // Claims every remaining pendant reward, each expected to succeed.
        for (int i = 0; i < times; i++) {
            assertEquals(0, api.post("api/pendant/reward", null).getInt("status"));
        }
        // One claim past remainTimes is refused but still reports the totals.
        JSONObject spent = api.post("api/pendant/reward", null);
        assertEquals(1, spent.getInt("status"));
        // For example, 5 claims of 20 coins give 100 both as the total and as today's count.
        assertEquals(times * coin, spent.getJSONObject("ext").getInt("coin"));
        assertEquals(times * coin, spent.getJSONObject("ext").getInt("today"));
        assertFalse(api.get("api/pendant/index", null).getJSONObject("model").getBoolean("isShow"));

        // Moving the server clock one day brings the pendant back and resets today's count to 0.
        api.passDay();
        JSONObject nextDay = api.get("api/pendant/index", null);
        assertTrue(nextDay.getJSONObject("model").getBoolean("isShow"));
        assertEquals(0, nextDay.getJSONObject("ext").getInt("today"));
    }
}
