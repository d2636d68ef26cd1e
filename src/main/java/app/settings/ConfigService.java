package app.settings;

import org.json.JSONObject;

/**
 * Config access, fetched through SdkManager.getConfigService(), which may return null.
 */
public interface ConfigService extends SdkComponent {

    /**
     * Raw string result for fetchConfig and fetchConfigByKey; listeners get parsed JSON.
     */
    interface ConfigResponseCallback {
        void onResponse(String configData);
    }

    interface ConfigJsonCallback {
        void onResponse(JSONObject configJson);
    }

    @Override
    String getName();

    void fetchConfig(int type, ConfigResponseCallback callback);

    void fetchConfigByKey(String configKey, ConfigResponseCallback callback);

    /**
     * Pairs with unregisterConfigListener below.
     */
    void registerConfigListener(ConfigJsonCallback callback);

    void refreshConfig();

    void unregisterConfigListener(ConfigJsonCallback callback);

    /** The app config as a whole; the callers read their own keys from it. */
    void fetchConfig(ConfigJsonCallback callback);
}
