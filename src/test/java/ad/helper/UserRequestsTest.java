/*
 * Checks the user endpoints on port 18084: the coin and cash totals, the WeChat and share-code
 * bindings, the withdraw list and the member flag with its one-time welfare reward. Each test
 * starts from a fresh server, with zero coins and a new member flag set.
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
public class UserRequestsTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18084);

    @Test
    public void userCoinsAndCashFollowWhatWasEarned() throws Exception {
        JSONObject user = api.get("v1/getuser", null).getJSONObject("model");
        assertEquals(0, user.getInt("coin"));
        assertTrue(user.getBoolean("newMember"));

        api.post("v2/Home/DoFirst", null);
        JSONObject after = api.get("v1/getuser", null);
        assertFalse(after.getJSONObject("model").getBoolean("newMember"));
        int coin = after.getJSONObject("ext").getInt("coin");
        assertTrue(coin > 0);
        // Cash is coins divided by 10000, within 0.01. For example, 5000 coins is 0.5.
        assertEquals(coin / 10000.0, after.getJSONObject("ext").getDouble("cash"), 0.01);
    }

    @Test
    public void bindingsChangeTheUser() throws Exception {
        JSONObject wechat = new JSONObject().put("openId", "o1").put("nickname", "Tom");
        JSONObject bound = api.post("v1/share/bindwechat", wechat).getJSONObject("model");
        assertEquals(1, bound.getInt("wechatFlag"));
        assertEquals("Tom", bound.getString("nickname"));

        assertEquals(0, api.post("v1/bindsharecode", new JSONObject().put("shareCode", "AB12")).getInt("status"));
        // A second share-code binding is refused, and the first code stays on the user.
        assertEquals(1, api.post("v1/bindsharecode", new JSONObject().put("shareCode", "CD34")).getInt("status"));
        assertEquals("AB12", api.get("v1/getuser", null).getJSONObject("model").getString("shareCode"));
    }

    @Test
    public void withdrawOptionsOpenAsCoinsGrow() throws Exception {
        JSONObject list = api.get("v2/Withdraw/WithdrawList", null).getJSONObject("model");
        // The first option's status is 1 at zero coins and changes to 0 once the newcomer coins
        // arrive.
        assertEquals(1, list.getJSONArray("list").getJSONObject(0).getInt("status"));
        api.post("v2/Home/DoFirst", null);
        list = api.get("v2/Withdraw/WithdrawList", null).getJSONObject("model");
        assertEquals(0, list.getJSONArray("list").getJSONObject(0).getInt("status"));
    }

    @Test
    public void memberFlagNeedsAValueAndWelfareIsGivenOnce() throws Exception {
        // The call is refused without a value field and accepted with one.
        assertEquals(1, api.post("v2/Home/SetMemberFlag", new JSONObject().put("type", 1)).getInt("status"));
        assertEquals(0, api.post("v2/Home/SetMemberFlag", new JSONObject().put("type", 1).put("value", "a|b")).getInt("status"));

        assertTrue(api.get("api/liu-liang/new-member-welfare", null).getJSONObject("model").getDouble("awardvalue") > 0);
        // The second welfare request returns 0, so the award is given only once.
        assertEquals(0, api.get("api/liu-liang/new-member-welfare", null).getJSONObject("model").getDouble("awardvalue"), 0);
    }
}
