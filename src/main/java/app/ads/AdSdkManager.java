package app.ads;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import ad.config2.AdConfig2;
import ad.config2.AdSlotConfig;
import ad.listener.AdEventListener;
import adcache.AdCacheController;

/**
 * Holder of the ad layer's state: the app context, the SDK init config the app passed in, the
 * server ad configuration (positions, priorities, platforms) and the ids the reports carry.
 */
public class AdSdkManager {
    private static final String KEY_AD_CONFIG = "ad_sdk_ad_config";
    private static final String KEY_TOKEN = "ad_sdk_token";
    private static final String KEY_DEVICE_ID = "ad_sdk_device_id";
    private static final String KEY_OAID = "ad_sdk_oaid";

    private static volatile AdSdkManager instance;

    public ad.listener.SdkConfig sdkConfig;
    private Context context;
    private AdConfig2.AdConfigModel adConfig;
    private String rawConfig;
    private AdCacheController pendingCallback;
    private final java.util.Map<String, Integer> adEvents = new java.util.HashMap<>();

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, ad.listener.SdkConfig config) {
        this.context = application;
        this.sdkConfig = config;
        app.sdk.core.SdkCore.appContext = application;
        if (adConfig == null) {
            String cached = MMKV.defaultMMKV().decodeString(KEY_AD_CONFIG);
            if (!TextUtils.isEmpty(cached)) {
                setAdConfig(cached);
            }
        }
    }

    public void start(Application application, ad.listener.SdkConfig config, AdEventListener listener) {
        init(application, config);
        requestInit(listener);
    }

    /** Tells the listener the ad layer is ready: no ad server answers it, so it never waits for one. */
    public void requestInit(AdEventListener listener) {
        if (listener != null) {
            listener.onAdReady();
        }
    }

    /** Takes the server ad configuration as JSON, keeps it and tells the pending cache controller. */
    public boolean setAdConfig(String json) {
        AdConfig2.AdConfigModel model;
        try {
            model = new Gson().fromJson(json, AdConfig2.AdConfigModel.class);
        } catch (RuntimeException e) {
            return false;
        }
        if (model == null) {
            return false;
        }
        adConfig = model;
        rawConfig = json;
        MMKV.defaultMMKV().encode(KEY_AD_CONFIG, json);
        if (pendingCallback != null) {
            pendingCallback.onReady();
        }
        return true;
    }

    public AdConfig2.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public String getRawConfig() {
        return rawConfig;
    }

    public void setPendingCallback(AdCacheController callback) {
        this.pendingCallback = callback;
        if (callback != null && adConfig != null) {
            callback.onReady();
        }
    }

    public AdCacheController getPendingCallback() {
        return pendingCallback;
    }

    public Context getContext() {
        return context;
    }

    /** True while the SDK has not been given its config, i.e. ad and report calls must wait. */
    public boolean isEnabled() {
        return sdkConfig == null;
    }

    public String getAppId() {
        return sdkConfig == null ? null : sdkConfig.getAppId();
    }

    public String getAppKey() {
        return sdkConfig == null ? null : sdkConfig.getAppKey();
    }

    public String getChannel() {
        return sdkConfig == null ? null : sdkConfig.getChannel();
    }

    public String getSdkName() {
        return sdkConfig == null ? null : sdkConfig.getAppName();
    }

    public String getMediaKey() {
        return sdkConfig == null ? null : sdkConfig.getAppSecret();
    }

    /** Channel used when the config gives none: the one the server config names. */
    public String getFallbackChannel() {
        return adConfig != null ? adConfig.getChannel() : getChannel();
    }

    public String getDeviceId() {
        return MMKV.defaultMMKV().decodeString(KEY_DEVICE_ID);
    }

    public void setDeviceId(String deviceId) {
        MMKV.defaultMMKV().encode(KEY_DEVICE_ID, deviceId);
    }

    public String getAdId() {
        return getDeviceId();
    }

    public String getOaid() {
        return MMKV.defaultMMKV().decodeString(KEY_OAID);
    }

    public void setOaid(String oaid) {
        MMKV.defaultMMKV().encode(KEY_OAID, oaid);
    }

    public String getToken2() {
        return MMKV.defaultMMKV().decodeString(KEY_TOKEN);
    }

    public void setToken2(String token) {
        MMKV.defaultMMKV().encode(KEY_TOKEN, token);
    }

    /** The app-level splash/reward override: the log config of the SDK init config. */
    public AdSlotConfig getHuaweiParams() {
        return sdkConfig == null ? null : sdkConfig.getLogConfig();
    }

    public AdSlotConfig getSplashConfig() {
        return getHuaweiParams();
    }

    /** Counts shows per channel and ad type (0 feed, 1 splash, 2 banner, 3 interstitial, 4 reward, 5 video). */
    public synchronized void reportAdEvent(String channel, int type) {
        String key = channel + "_" + type;
        Integer count = adEvents.get(key);
        adEvents.put(key, count == null ? 1 : count + 1);
    }

    public synchronized int getAdEventCount(String channel, int type) {
        Integer count = adEvents.get(channel + "_" + type);
        return count == null ? 0 : count;
    }
}
