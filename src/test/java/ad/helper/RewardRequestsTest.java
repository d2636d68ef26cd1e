/*
 * Checks the reward endpoints for a new user on port 18085: the red packet, the seven-day withdraw
 * list, the screen status, the no-install list and the report counter. It also loads the cashout
 * page through the bridge and checks that it shows the coin total earned from the newcomer reward.
 */
package ad.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardRequestsTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18085);

    @Test
    public void redPacketAndDayWithdrawListForANewUser() throws Exception {
        JSONObject np = api.get("api/ali/ali-np", null).getJSONObject("model");
        assertTrue(np.getBoolean("ishave"));
        assertTrue(np.getInt("coin") > 0);

        JSONObject list = api.get("api/ali/ali7-days-registration-withdraw-list", null).getJSONObject("model");
        int day = list.getInt("currentDay");
        JSONArray days = list.getJSONArray("list");
        assertEquals(7, days.length());
        // currentDay starts at 1, so it is turned into an index by subtracting 1. Day 1 reads
        // entry 0.
        assertEquals(3, days.getJSONObject(day - 1).getInt("alipayEveryDayWithdrawEnum"));
    }

    @Test
    public void screenStatusNoInstallListAndReports() throws Exception {
        assertTrue(api.post("api/channel/screen-status", null).getJSONObject("model").getBoolean("isScreen"));
        JSONObject noInstall = api.get("v1/GetThreeDayNoInstallList", null).getJSONObject("model");
        assertEquals(180, noInstall.getInt("awakenSeconds"));
        // The counter starts at 0 and each post to the empty path adds 1, with or without
        // parameters.
        assertEquals(1, api.post("", new JSONObject().put("event", "x")).getJSONObject("model").getInt("received"));
        assertEquals(2, api.post("", null).getJSONObject("model").getInt("received"));
    }

    @Test
    public void accountPageShowsTheCoins() throws Exception {
        // Claiming the newcomer reward gives the user a known non-zero coin total to look for on
        // the page.
        int coin = api.post("v2/Home/DoFirst", null).getJSONObject("ext").getInt("coin");
        // The page callback is adapted to a ResponseCallback so await can wait for it. onError
        // sends null, which leaves the result empty, so await fails with "no answer".
        JSONObject page = (JSONObject) api.await(cb -> api.bridge.initialize(null, api.base() + "page/account/cashout",
                new WebBridge.ErrorCallback() {
                    @Override
                    public void onError(String message) {
                        cb.onErrorResponse(null);
                    }

                    @Override
                    public void onComplete(String url, String text) {
                        cb.onResponse(wrap(text));
                    }
                }));
        // The page text must contain the coin label followed by the total.
        assertTrue(page.getString("text").contains("金币：" + coin));
    }

    /**
     * Turns a checked JSON exception into an AssertionError so wrap can be called inside the
     * anonymous callback.
     */
    private static JSONObject wrap(String text) {
        try {
            return new JSONObject().put("text", text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
