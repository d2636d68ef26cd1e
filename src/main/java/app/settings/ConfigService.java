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

    void requestConfig(ConfigJsonCallback callback);

    void requestSwitches(ConfigJsonCallback callback);

    void loadTabAdConfig(ConfigJsonCallback callback);

    void loadAutoAdConfig(ConfigJsonCallback callback);

    void loadCheckinFeed(ConfigJsonCallback callback);

    /** Called once with the app config. */
    void addConfigListener(ConfigJsonCallback callback);

    /** The A/B value for type, as fetchConfig(int, ...) gives it. */
    void loadAbFeed(int type, ConfigResponseCallback callback);

    void loadFeed(int type, ConfigResponseCallback callback);
}
