/*
 * Checks the config endpoints against the server's data file: the app JSON config, the bridge's
 * fetchConfig, and OtherTabs filtered by its flags parameter. The class rule serves on port 18082.
 * The fetchConfig test starts a second server on 18080 by hand and stops it in a finally block.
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
public class ConfigRequestsTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18082);

    @Test
    public void appConfigCarriesTheTabListFromTheDataFile() throws Exception {
        JSONObject response = api.get("v2/Home/GetAppJsonConfig", null);
        assertEquals(0, response.getInt("status"));
        JSONArray modules = response.getJSONObject("model").getJSONArray("modules");
        // The data file holds 19 modules, and the first one's url is native_wifi_free1.
        assertEquals(19, modules.length());
        assertEquals("native_wifi_free1", modules.getJSONObject(0).getString("url"));
        assertEquals(1, response.getJSONObject("model").getJSONObject("VideoType").getInt("SAFECHECK"));
    }

    @Test
    public void bridgeFetchesTheConfigFromTheManifestAddress() throws Throwable {
        // This rule is not a @Rule field, so before() and after() are called directly.
        ApiServerRule manifestServer = new ApiServerRule(18080);
        manifestServer.before();
        try {
            java.util.concurrent.atomic.AtomicReference<JSONObject> config = new java.util.concurrent.atomic.AtomicReference<>();
            // await is used only to pump the looper. The fetch callback stores the config, then
            // completes the wait with an empty object.
            manifestServer.await(cb -> manifestServer.bridge.fetchConfig(json -> {
                config.set(json);
                cb.onResponse(new JSONObject());
            }));
            assertEquals(19, config.get().getJSONArray("modules").length());
            assertTrue(manifestServer.bridge.isEnabled());
        } finally {
            // Runs even when an assertion fails, so port 18080 is freed for the other test
            // classes.
            manifestServer.after();
        }
    }

    @Test
    public void otherTabsGivesTheRequestedTabWithPageAddressesOnThisServer() throws Exception {
        JSONObject params = new JSONObject().put("flags", "usercenter");
        JSONObject tabs = api.get("v1/OtherTabs", params).getJSONObject("model").getJSONObject("tabs");
        JSONArray tasks = tabs.getJSONArray("usercenter");
        assertEquals(2, tasks.length());
        // Page addresses are built on this server's base URL.
        assertTrue(tasks.getJSONObject(0).getJSONObject("actionSetting").getString("url").startsWith(api.base()));

        JSONObject none = api.get("v1/OtherTabs", new JSONObject().put("flags", "home"));
        // A flag with no tabs gives an empty tabs object rather than an error.
        assertEquals(0, none.getJSONObject("model").getJSONObject("tabs").length());
    }
}
