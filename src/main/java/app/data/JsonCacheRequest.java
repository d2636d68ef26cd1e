/*
 * Serves one JSON document from a path given by the subclass, checking memory first, then the MMKV
 * disk cache, then HTTP. While a request is in flight, later callers are queued in
 * pendingCallbacks, and the loading flag stops a second request from starting. When the request
 * finishes, whether it succeeded or not, every queued callback receives cachedData. That value
 * stays null if nothing has loaded yet.
 */
package app.data;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.callback2.JsonCallback;
import com.app.base.sdk.LoginSdkManager;
import app.client.core.http.HttpRequest;
import app.usercenter.ApiUrls;

/**
 * JSON 缓存请求
 */
public abstract class JsonCacheRequest extends JsonCacheStore {

    /**
     * 加载中
     */
    public boolean loading;

    /**
     * 缓存数据
     */
    public JSONObject cachedData;

    /**
     * 待调用的回调列表
     */
    public final List<JsonCallback> pendingCallbacks = new ArrayList<>();

    public abstract String getApiPath();

    public abstract String getCacheKey();

    /**
     * 缓存数据
     */
    public void cacheData(JSONObject data) {
        save(getCacheKey(), data);
    }

    /**
     * 请求数据
     */
    public void requestData(final JsonCallback callback) {
        // 优先内存数据
        if (isValid(cachedData)) {
            // isValid also rejects data past its expiredAt stamp, so stale memory falls through to
            // disk.
            if (callback != null) callback.onJsonResult(cachedData);
            return;
        }
        // 其次磁盘缓存
        JSONObject local = loadCachedData();
        // load already drops expired or unparsable entries. A disk hit is not copied into
        // cachedData, so the next call reads disk again.
        if (local != null) {
            if (callback != null) callback.onJsonResult(local);
            return;
        }
        // 加入待调列表
        if (callback != null) {
            // A callback object is queued only once, so asking twice before the response yields
            // one delivery.
            if (pendingCallbacks.contains(callback)) return;
            pendingCallbacks.add(callback);
        }
        // 加载中, 不应重复请求
        if (loading) return;
        loading = true;

        // 构造请求
        HttpRequest request = HttpRequest.newGet(
                ApiUrls.getV2Url(), getApiPath()
        ).putParam("appId", LoginSdkManager.getInstance().getConfig().getAppId());

        // 发起请求
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null or empty body leaves the previous cachedData as it was.
                if (data != null && data.length() > 0) {
                    cachedData = data;
                    // save puts expiredAt into this same object, so the in-memory copy also
                    // carries the expiry stamp.
                    cacheData(data);
                }
            }

            @Override
            public void onError(String json) {
                // Do nothing
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Before the callbacks run, the queue is copied and cleared and loading is reset.
                // A callback that calls requestData again therefore starts a new round instead of
                // being dropped or changing the list being iterated.
                List<JsonCallback> callbacks = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
                loading = false;
                for (JsonCallback callback : callbacks) {
                    callback.onJsonResult(cachedData);
                }
            }
        });
    }

    /**
     * 清理缓存
     */
    public void clearCache() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
    }

    /**
     * 加载缓存
     */
    public synchronized JSONObject loadCachedData() {
        return load(getCacheKey());
    }

}
