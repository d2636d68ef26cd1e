package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ad.config2.AppConfig;

import registry.PageRegistry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app config (the model of Home/GetAppJsonConfig) and the main-screen modules built from it.
 * <p>
 * The config is taken from the app's {@link LoaderCallback} (the copy the app has from the server,
 * which is then cached here), else from the cached copy, else from the default shipped in assets
 * ({@value #DEFAULT_CONFIG_ASSET}). Each entry of its {@code modules} list is one tab: the app's
 * {@link ModuleFactory} turns its {@code name} into a module, else the page registered under that
 * name in {@link PageRegistry}; entries without a module are left out.
 */
public class ConfigManager {
    public static final String CONFIG_SCHEME = "app_config";
    static final String DEFAULT_CONFIG_ASSET = "qfq_app_config.json";
    private static final String PREFS = "qfq_app_config";
    private static final String KEY_CONFIG = "config_json";

    private static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * Builds the module for one module key, or null when the app has none for it.
     */
    public interface ModuleFactory {
        IQfqModule create(String key);
    }

    /**
     * Gives the app's config JSON from the server for a scheme ({@value #CONFIG_SCHEME}), or null.
     */
    public interface LoaderCallback {
        String load(String scheme);
    }

    private LoaderCallback loaderCallback;
    private ModuleFactory moduleFactory;
    private Context context;
    private JSONObject configJson;
    private AppConfig appConfig;
    private List<IQfqModule> modules;
    private final List<SdkPlugin> plugins = new ArrayList<>();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setLoaderCallback(LoaderCallback callback) {
        this.loaderCallback = callback;
    }

    public void setModuleFactory(ModuleFactory factory) {
        this.moduleFactory = factory;
    }

    public synchronized void init(Context context, List<SdkPlugin> customPlugins) {
        if (customPlugins != null) {
            plugins.clear();
            plugins.addAll(customPlugins);
        }
        init(context);
    }

    /**
     * Loads the config once per process; the modules are built anew on each call, so a new main
     * screen gets fresh tabs.
     */
    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        if (configJson == null) {
            configJson = loadConfig();
            appConfig = configJson == null ? null : QfqStringUtil.fromJson(configJson.toString(), AppConfig.class);
        }
        modules = null;
    }

    private JSONObject loadConfig() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        JSONObject config = null;
        if (loaderCallback != null) {
            config = parse(loaderCallback.load(CONFIG_SCHEME));
        }
        if (config != null) {
            prefs.edit().putString(KEY_CONFIG, config.toString()).apply();
            return config;
        }
        config = parse(prefs.getString(KEY_CONFIG, null));
        if (config != null) {
            return config;
        }
        return parse(readAsset(DEFAULT_CONFIG_ASSET));
    }

    private static JSONObject parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject config = new JSONObject(json);
            return config.optJSONArray("modules") != null ? config : null;
        } catch (JSONException e) {
            return null;
        }
    }

    private String readAsset(String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public AppConfig getWechatConfig() {
        return appConfig;
    }

    public synchronized List<IQfqModule> getModules() {
        if (modules == null) {
            modules = buildModules();
        }
        return modules;
    }

    private List<IQfqModule> buildModules() {
        if (configJson == null || moduleFactory == null) {
            return Collections.emptyList();
        }
        JSONArray list = configJson.optJSONArray("modules");
        List<IQfqModule> result = new ArrayList<>();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject entry = list.optJSONObject(i);
            if (entry != null && !(entry.opt("ext") instanceof JSONObject)) {
                entry.remove("ext");
            }
            QfqModuleConfig config = entry == null ? null : QfqStringUtil.fromJson(entry.toString(), QfqModuleConfig.class);
            if (config == null || TextUtils.isEmpty(config.getName())) {
                continue;
            }
            IQfqModule module = moduleFactory.create(config.getName());
            if (module == null) {
                module = PageRegistry.create(config.getName());
            }
            if (module == null) {
                continue;
            }
            module.setConfig(config);
            result.add(module);
        }
        return result;
    }

    public boolean isLargeMode() {
        return configJson != null && configJson.optBoolean("largeMode");
    }

    public int getSavedTabIndex() {
        List<IQfqModule> list = getModules();
        int index = configJson == null ? 0 : configJson.optInt("defaultIndex");
        return index >= 0 && index < list.size() ? index : 0;
    }

    public SdkPlugin getPlugin(String url, String name) {
        for (SdkPlugin plugin : plugins) {
            if ((name != null && name.equals(plugin.dotKey)) || (url != null && url.equals(plugin.dotUrl))) {
                return plugin;
            }
        }
        return null;
    }
}
