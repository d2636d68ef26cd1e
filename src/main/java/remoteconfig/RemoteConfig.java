/*
 * Singleton that serves a JSON app config from three places in order: the in-memory copy, a copy
 * cached in MMKV, and finally a network GET. A copy counts as valid only while its expiredAt
 * timestamp, in epoch milliseconds, is later than now. requestConfig uses a fixed endpoint path
 * and fetchConfig takes the path from the caller. Both share the config, the requesting flag, the
 * listener queue and the cache key. At most one request is in flight at a time. Listeners that
 * arrive while it runs are queued, and all of them are called from onFinish. The trailing static
 * helpers return constants.
 */
package remoteconfig;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.http.HttpRequest;
import com.app.base.sdk.LoginSdkManager;

import app.usercenter.ApiUrls;

@Deprecated
public class RemoteConfig {

    private static final RemoteConfig INSTANCE = new RemoteConfig();
    /**
     * Set before a request is sent and cleared in onFinish. While it is set, new callers only join
     * the queue.
     */
    private boolean requesting;
    /**
     * Replaced only by a non-empty network response, never by the MMKV copy.
     */
    private JSONObject config;
    /**
     * Listeners waiting for the in-flight request. Equal listeners are never queued twice.
     */
    private final List<ConfigListener> pendingCallbacks;

    private RemoteConfig() {
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * Returns null when nothing is stored, the JSON does not parse, or the stored config has
     * expired.
     */
    private synchronized JSONObject loadCachedConfig() {
        JSONObject target = null;
        MMKV kv = MMKV.defaultMMKV();
        String json = kv.decodeString("DRGetAppJsonConfig");
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                if (isValid(jo)) {
                    target = jo;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return target;
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    private boolean isValid(JSONObject config) {
        if (config == null || config.length() <= 0) {
            return false;
        }
        // A missing expiredAt reads as 0, which is never later than the current time, so a config
        // without it counts as expired.
        return config.optLong("expiredAt") > System.currentTimeMillis();
    }

    public void requestConfig(ConfigListener configListener) {
        if (isValid(config)) {
            if (configListener != null) {
                configListener.onConfigLoaded(config);
            }
            return;
        }
        // A valid cached copy is passed straight to the listener but not kept in config, so later
        // calls read MMKV again until a network request succeeds.
        JSONObject cached = loadCachedConfig();
        if (cached != null) {
            if (configListener != null) {
                configListener.onConfigLoaded(cached);
            }
            return;
        }
        // A listener already waiting is not queued again and does not start a second request. A
        // null listener can still start a request but is never notified.
        if (configListener != null) {
            if (!pendingCallbacks.contains(configListener)) {
                pendingCallbacks.add(configListener);
            } else {
                return;
            }
        }
        if (requesting) {
            return;
        }
        requesting = true;

        HttpRequest.newGet(ApiUrls.getV2Url(), "Home/GetAppJsonConfig")
                .putParam("appId", LoginSdkManager.getInstance().getConfig().getAppId())
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject resultData) {
                        // A null or empty response leaves config as it was.
                        if (resultData != null && resultData.length() > 0) {
                            config = resultData;
                            saveConfig(resultData);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // The queue is copied and cleared, and requesting is reset, before any
                        // listener runs. A listener that asks again therefore starts or joins a
                        // new request rather than being dropped. Each listener gets whatever
                        // config holds at that point: null if no response has ever been stored, or
                        // an older expired value.
                        List<ConfigListener> callbacks = new ArrayList<>(pendingCallbacks);
                        pendingCallbacks.clear();
                        requesting = false;
                        for (ConfigListener cb : callbacks) {
                            cb.onConfigLoaded(config);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // do nothing
                    }
                });
    }

    /**
     * 请求配置信息
     * @param url url
     * @param configListener listener
     */
    public void fetchConfig(String url,ConfigListener configListener){

        // Same flow as requestConfig, with the same state. While any request is running, the url
        // is ignored and the listener gets that request's result.
        if (isValid(config)) {
            if (configListener != null) {
                configListener.onConfigLoaded(config);
            }
            return;
        }

        JSONObject cached = loadCachedConfig();
        if (cached != null) {
            if (configListener != null) {
                configListener.onConfigLoaded(cached);
            }
            return;
        }

        if (configListener != null) {
            if (!pendingCallbacks.contains(configListener)) {
                pendingCallbacks.add(configListener);
            } else {
                return;
            }
        }
        if (requesting) {
            return;
        }
        requesting = true;

        HttpRequest.newGet(ApiUrls.getV2Url(), url)
                .putParam("appId", LoginSdkManager.getInstance().getConfig().getAppId())
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject resultData) {
                        if (resultData != null && resultData.length() > 0) {
                            config = resultData;
                            saveConfig(resultData);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        List<ConfigListener> callbacks = new ArrayList<>(pendingCallbacks);
                        pendingCallbacks.clear();
                        requesting = false;
                        for (ConfigListener cb : callbacks) {
                            cb.onConfigLoaded(config);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // do nothing
                    }
                });
    }

    private void saveConfig(JSONObject resultData) {
        try {
            // A missing or non-positive expiredAt is set to now plus 12 hours (1000*60*60*12 =
            // 43,200,000 ms). resultData is the same object that was just stored in config, so the
            // in-memory copy gains this field too.
            long expiredAt = resultData.optLong("expiredAt");
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + 1000 * 60 * 60 * 12;
            }
            resultData.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Writes under the same key that loadCachedConfig reads.
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", resultData.toString());
    }

    /**
     * These static helpers ignore their arguments: each returns a constant, and mark does nothing.
     */
    public static double ratio(String key, boolean flag, long seed, double base) {
        return 0.20411074166609622;
    }

    public static long seed() {
        return -5827196576916306020L;
    }

    public static double weight(String key) {
        return 0.9783706860500794;
    }

    public static int code(String key, long seed) {
        return 1088185685;
    }

    public static void mark(int first, String key, float value, int second) {}
}
