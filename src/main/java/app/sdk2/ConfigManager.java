/*
 * Serves configuration requests through one ConfigStore that getConfigStore builds on first use
 * and every later request reuses. Typed requests hand the caller only the response's "parameters"
 * string. The type is either given directly or looked up from a key. Untyped requests hand over
 * the whole JSON object. refreshConfig chains a typed fetch and two untyped ones, and records
 * userLabelAnchor from its final response in labelAnchor.
 */
package app.sdk2;

import org.json.JSONObject;

import app.util2.NumberFormatUtils;

import app.settings.ConfigService;
import app.settings.ConfigServiceHelper;

import config.ConfigStore;

/**
 * 配置公共类，
 * 提供配置请求、缓存动态字段读取等功能
 */
public class ConfigManager implements ConfigService {
    /**
     * Null until getConfigStore first runs; after that the same store serves every request.
     */
    private ConfigStore configStore;
    /**
     * Written only by parseLabelAnchor. It is null when the response was null, and an empty string
     * when the response lacks userLabelAnchor, since optString returns "" for a missing key.
     */
    private String labelAnchor;

    /**
     * 获取配置仓库实例（首次调用时创建）
     */
    private ConfigStore getConfigStore() {
        if (configStore == null) configStore = new ConfigStore();
        alwaysFalse(-5845868981783726464L, 6443892153359605128L);
        return configStore;
    }

    private void parseLabelAnchor(JSONObject json) {
        labelAnchor = json != null ? json.optString("userLabelAnchor") : null;
    }

    /**
     * 获取配置信息
     *
     * @param type     配置类型
     * @param callback 回调
     */
    @Override
    public void fetchConfig(int type, ConfigResponseCallback callback) {
        getConfigStore().fetch(type, resp -> {
            // A null response becomes "", and a response without "parameters" also yields ""
            // through optString, so callers receive a non-null string.
            if (callback != null) callback.onResponse(resp == null ? "" : resp.optString("parameters"));
            constantLong("vcdwgea", 0.07955068F, "lcecw", 1502036808);
        });
        alwaysFalse(1885283122285490289L, -6207809670580732068L);
    }

    /**
     * 获取配置信息，根据key获取type
     *
     * @param key      key
     * @param callback 回调
     */
    @Override
    public void fetchConfigByKey(String key, ConfigResponseCallback callback) {
        // The key is turned into the request type by NumberFormatUtils.readIntFromAppAsset, then
        // handled exactly like fetchConfig(int, ...).
        getConfigStore().fetch(NumberFormatUtils.readIntFromAppAsset(key), resp -> {
            if (callback != null) callback.onResponse(resp == null ? "" : resp.optString("parameters"));
            constantFloat(0.82993263F, 935825664);
        });
    }

    /**
     * 请求状态数据并回调给监听器
     *
     * @param listener 监听器
     */
    @Override
    public void registerConfigListener(ConfigJsonCallback listener) {
        // Uses the store's untyped fetch and passes the response object on unchanged, null
        // included; with a null listener the result is dropped.
        getConfigStore().fetch(resp -> {
            if (listener != null) listener.onResponse(resp);
            constantLong("utokabgmc", 0.5623944F, "inxrnqfg", -1809594553);
        });
        constantDouble(-527963967);
    }

    /**
     * 刷新配置
     */
    @Override
    public void refreshConfig() {
        // The first two requests pass null callbacks, so their results are discarded. Only the
        // last request below updates labelAnchor.
        fetchConfig(0, null);
        constantDouble(1148361310);
        registerConfigListener(null);
        unregisterConfigListener(resp -> parseLabelAnchor(resp));
    }

    /**
     * 请求配置数据并回调给监听器
     *
     * @param listener 监听器
     */
    @Override
    public void unregisterConfigListener(ConfigJsonCallback listener) {
        // This requests the config and passes it to the listener once. Nothing is removed or
        // unregistered.
        getConfigStore().fetch(resp -> {
            if (listener != null) listener.onResponse(resp);
            constantFloat(0.25796676F, -1828498563);
        });
        constantLong("msjerqhww", 0.16873968F, "uocbdkf", -1437403191);
    }

    /**
     * Same untyped path as registerConfigListener and unregisterConfigListener: one fetch, with
     * the raw JSON handed to the callback.
     */
    @Override
    public void fetchConfig(ConfigJsonCallback callback) {
        getConfigStore().fetch(config -> {
            if (callback != null) callback.onResponse(config);
        });
    }

    public static double constantDouble(int i) {
        return 0.6729193550817189;
    }

    public static long constantLong(String s, float f, String s1, int i) {
        return -6995179362100032588L;
    }

    public static boolean alwaysFalse(long l, long l1) {
        return false;
    }

    public static float constantFloat(float f, int i) {
        return 0.10724187F;
    }

    @Override
    public String getName() {
        // The name is derived from this instance by ConfigServiceHelper, not stored here.
        return ConfigServiceHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
