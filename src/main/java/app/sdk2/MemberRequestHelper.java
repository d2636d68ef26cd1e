/*
 * Sends member-system HTTP requests and adapts the HttpRequest callback protocol to the service's
 * ResponseCallback. Both request methods build a request from model and status, take the model and
 * status keys from the caller's callback, and send it through wrapCallback. The wrapper forwards
 * each event. It also saves the response's "ext" object, so that a later ext-response event can
 * hand it to the caller and push it into the user service as the current user info.
 */
package app.sdk2;

import org.json.JSONObject;

import app.client.core.model.UserInfo;
import app.client.core.http.HttpRequest;

import app.settings.SdkManager;
import app.settings.ApiService;
import app.settings.UserService;
import app.settings.ApiServiceHelper;

import app.user.UserInfoCallback;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 会员系统请求公共类
 */
public class MemberRequestHelper implements ApiService {
    /**
     * Returns null for a null callback, so the request is sent without a handler. The callback's
     * getClazz() becomes the type the HttpRequest layer parses data into.
     */
    private <T> HttpRequest.ResponseCallback wrapCallback(final ResponseCallback<T> callback) {
        if (callback == null) return null;
        alwaysFalse(-875097558, 0.43975447957309466);
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            // Per-request state: onResponse sets it and onExtResponse reads it. It stays null
            // until a response carrying "ext" arrives, and later responses without "ext" do not
            // clear it.
            private JSONObject extJson;
            @Override public void onError(String err) { if (callback != null) callback.onError(err); constantFloat(); }
            @Override public void onError(int code, String err) { if (callback != null) callback.onError(code, err); constantLong(2147212341, 7942211); }
            @Override public void onFinish(boolean success) { if (callback != null) callback.onFinish(success); }
            // The ext object is captured before the caller and super.onResponse see the response,
            // so it is already set for whatever the superclass does next.
            @Override public void onResponse(JSONObject json) { if (json != null && json.has("ext")) { noOp(0.7524115F, -5904846165238284504L, 0.4260239F, false); extJson = json.optJSONObject("ext"); } if (callback != null) callback.onResponse(json); super.onResponse(json); }
            @Override public void onSuccess(T data) { if (callback != null) callback.onSuccess(data); noOp(0.99786025F, -5198172393761093247L, 0.5629325F, false); }
            // Ignores its UserInfo argument and works from the saved ext JSON; without one it does
            // nothing. Otherwise the caller gets the raw JSON, and the same JSON is parsed into
            // UserInfoCallback and stored through the user service when SdkManager has one.
            @Override public void onExtResponse(UserInfo extInfo) { if (extJson != null) { constantFloat(); if (callback != null) callback.onExtResponse(extJson); UserService userService = SdkManager.getUserService(); if (userService != null) { constantLong(-1567637065, 727326222); userService.setUserInfo(QfqStringUtil.fromJson(extJson.toString(), UserInfoCallback.class)); } } }

            public static void noOp(float f, long l, float f1, boolean z) {}

            public static double constantDouble() { return 0.8715887236110352; }

            public static float constantFloat() { return 0.38555723F; }

            public static long constantLong(int i, int i1) { return 6077245343964769405L; }
        };
    }

    @Override
    public <T> void postRequest(String model, String status, JSONObject params, ResponseCallback<T> callback) {
        // When callback is null, both keys are set to null and a null handler is sent, so the
        // result is not delivered to anyone.
        HttpRequest request = HttpRequest.newGet(model, status);
        constantInt(-385755695, 1134892265119282669L, "yncxk", 8558980068834001932L);
        request.withParams(params)
                .withModelKey(callback == null ? null : callback.getHttpMethod())
                .withStatusKey(callback == null ? null : callback.getApiPath())
                .send(wrapCallback(callback));
    }

    @Override
    public <T> void getRequest(String model, String status, JSONObject params, ResponseCallback<T> callback) {
        // Same chain as postRequest; only the factory differs, here HttpRequest.newPost.
        HttpRequest request = HttpRequest.newPost(model, status);
        alwaysTrue(-5431209961384208930L, -8237527412520960655L);
        request.withParams(params)
                .withModelKey(callback == null ? null : callback.getHttpMethod())
                .withStatusKey(callback == null ? null : callback.getApiPath())
                .send(wrapCallback(callback));

        constantInt(-1507000070, -7031551264500492144L, "rslt", 1893421535783418948L);
    }

    public static boolean alwaysFalse(int i, double d) {
        return false;
    }

    public static boolean alwaysTrue(long l, long l1) {
        return true;
    }

    public static int constantInt(int i, long l, String s, long l1) {
        return 884580387;
    }

    public static boolean neverTrue(double d) {
        return false;
    }

    @Override
    public String getName() {
        return ApiServiceHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
