package scene;

import android.text.TextUtils;

import org.json.JSONObject;

import com.app.data.config.AdSwitchConfig;

import app.settings.ConfigService;
import app.settings.SdkManager;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * What the main screen reads from the app config (through the config service): the ad switches,
 * and the scene whose ad marks the member ("userLabelAnchor"; "npVideo" when the config names
 * none).
 */
public class ByteUtil {
    private static final String DEFAULT_SCENE = "npVideo";

    private static volatile String currentScene = DEFAULT_SCENE;

    public interface TabConfigCallback {
        void onConfig(AdSwitchConfig config);
    }

    /**
     * The ad switches of the app config; null when no config could be had.
     */
    public static void requestTabConfig(TabConfigCallback callback) {
        ConfigService service = SdkManager.getConfigService();
        if (service == null) {
            callback.onConfig(null);
            return;
        }
        service.fetchConfig(json -> {
            remember(json);
            callback.onConfig(json == null ? null : QfqStringUtil.fromJson(json.toString(), AdSwitchConfig.class));
        });
    }

    /**
     * The member scene of the config last read. Reading also asks for the config again; a cached
     * config answers at once, so the value returned is the current one.
     */
    public static String getCurrentScene() {
        ConfigService service = SdkManager.getConfigService();
        if (service != null) {
            service.fetchConfig(ByteUtil::remember);
        }
        return currentScene;
    }

    private static void remember(JSONObject json) {
        if (json == null) {
            return;
        }
        String anchor = json.optString("userLabelAnchor");
        currentScene = TextUtils.isEmpty(anchor) ? DEFAULT_SCENE : anchor;
    }
}
