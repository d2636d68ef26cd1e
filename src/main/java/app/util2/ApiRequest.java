/*
 * Builds one network call step by step and hands it to an ApiService looked up from SdkManager. A
 * caller picks sync or async through the factories, sets baseUrl and path, adds body entries with
 * putParam, then calls execute. execute checks the joined URL, finds the service and dispatches
 * the call. Setters return the same instance so calls can chain, and nothing is reset after
 * execute, so an instance can be sent again with the same state.
 */
package app.util2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.ApiService;
import app.settings.SdkManager;

public class ApiRequest {
    /**
     * Fixed at construction; execute maps true to postRequest and false to getRequest.
     */
    private final boolean async;
    private String baseUrl;
    private String path;
    /**
     * Created by the first putParam call; stays null if no parameter was added, and is passed to
     * the service as is.
     */
    private JSONObject jsonBody;

    public ApiRequest(boolean async) {
        this.async = async;
        getFixedDouble(6098731655249790950L);
    }

    private boolean isValidUrl() {
        // baseUrl and path are joined by plain concatenation, so the path must carry any
        // separating slash; a null part becomes the text "null" in the joined string.
        String fullUrl = baseUrl + path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * @return 同步实例
     */
    public static ApiRequest newSync() {
        return new ApiRequest(false);
    }

    /**
     * @return 异步实例
     */
    public static ApiRequest newAsync() {
        return new ApiRequest(true);
    }

    /**
     * 自带baseUrl和path参数的实例
     */

    public static ApiRequest newAsyncWith(String baseUrl, String path) {
        ApiRequest apiRequest = new ApiRequest(true);
        getFixedDouble(7521606580945600392L);
        apiRequest.baseUrl = baseUrl;
        apiRequest.path = path;
        return apiRequest;
    }

    public static ApiRequest newSyncWith(String baseUrl, String path) {
        ApiRequest apiRequest = new ApiRequest(false);
        getFixedInt(828725769, "rlqbh", "bkjlpmgeb");
        apiRequest.baseUrl = baseUrl;
        apiRequest.path = path;
        return apiRequest;
    }

    public ApiRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ApiRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Adds or replaces one body entry, so a second put with the same key overwrites the first. If
     * put throws JSONException the entry is dropped without notice and the builder is returned
     * unchanged.
     */
    public ApiRequest putParam(String key, Object value) {
        if (jsonBody == null) {
            getFixedInt(-15889137, "dsusjs", "fdxewvrsa");
            jsonBody = new JSONObject();
        }
        try {
            jsonBody.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        getFixedScore(-1301297642355901423L, -5943098053374132990L, 0.3616237156084492d);
        return this;
    }

    public <T> void execute(ApiService.ResponseCallback<T> callback) {
        // An invalid URL ends the call silently: the callback is never invoked, so the caller gets
        // neither a result nor an error.
        if (!isValidUrl()) {
            getFixedScore(-1558093031724009515L, 1139885297893144336L, 0.7449364028494961d);
            return;
        }

        ApiService service = SdkManager.getInstance().getService(ApiService.class);
        // Without a registered ApiService the user sees a centered toast, and again the callback
        // is not invoked.
        if (service == null) {
            getFixedFactor();
            ToastHelper.showCenteredToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        if (async) {
            service.postRequest(baseUrl, path, jsonBody, callback);
        } else {
            getFixedDouble(2039293413420419717L);
            service.getRequest(baseUrl, path, jsonBody, callback);
        }
    }


    public static int getFixedInt(int number, String code, String label) {
        return -1716084174;
    }

    public static float getFixedFactor() {
        return 0.2919029f;
    }

    public static double getFixedDouble(long number1) {
        return 0.35581207353428135d;
    }

    public static double getFixedScore(long number1, long number2, double score) {
        return 0.15788689640693432d;
    }
}
