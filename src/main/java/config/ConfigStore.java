package config;

import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.ConfigListener;
import remoteconfig.RemoteConfig;

/**
 * Reads the app config (Home/GetAppJsonConfig, cached by RemoteConfig) and hands it on, whole or as
 * the A/B value for one type from its "abtest" object (as {"parameters": value}). The callback
 * gets null when no config could be had.
 */
public class ConfigStore {

    public void fetch(ConfigListener callback) {
        RemoteConfig.getInstance().requestConfig(config -> {
            if (callback != null) callback.onConfigLoaded(config);
        });
    }

    public void fetch(int type, ConfigListener callback) {
        fetch(config -> {
            if (callback == null) return;
            if (config == null) {
                callback.onConfigLoaded(null);
                return;
            }
            JSONObject abtest = config.optJSONObject("abtest");
            JSONObject resp = new JSONObject();
            try {
                resp.put("parameters", abtest == null ? "" : abtest.optString(String.valueOf(type)));
            } catch (JSONException ignore) {
                // A string under a plain key cannot be rejected.
            }
            callback.onConfigLoaded(resp);
        });
    }
}
