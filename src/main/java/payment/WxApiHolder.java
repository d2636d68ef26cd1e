/*
 * Runs one WeChat pay request at a time. authorize checks the app id, throttles repeats and
 * creates and registers a fresh IWXAPI, then fills a PayReq from the server options and stores the
 * callback as pending. The WeChat result activity later calls notifyResult, which hands the answer
 * to that callback and clears it. Failures found before or during sending go straight to the
 * callback with an AuthErrorCode. All state sits in the singleton without synchronization.
 */
package payment;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Holds the WeChat API object of the running payment authorization and its pending callback;
 * the WeChat entry activity hands the answer back through {@link #notifyResult}.
 */
public class WxApiHolder {
    public interface Callback {
        void onResult(boolean state, String errorCode, String message);
    }

    private static final WxApiHolder INSTANCE = new WxApiHolder();
    private static final long MIN_INTERVAL_MS = 1000;

    private IWXAPI api;
    private Callback pending;
    private long lastRequestAt;

    public static WxApiHolder getInstance() {
        return INSTANCE;
    }

    public IWXAPI getApi() {
        return api;
    }

    /** Sends a WeChat pay request built from the server's options (partnerid, prepayid, noncestr, timestamp, package, sign). */
    public void authorize(Activity activity, String appId, Map<String, String> options, Callback callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.onResult(false, AuthErrorCode.WECHAT_APP_ID_MISSING, "appId is empty");
            return;
        }
        long now = System.currentTimeMillis();
        // The throttle applies only while a callback is pending. A second call 400 ms after a sent
        // request gets TOO_FREQUENT. After notifyResult clears pending, a new call passes at once.
        // At 1000 ms or more, the new callback replaces the earlier pending one, and that earlier
        // one is not called.
        if (pending != null && now - lastRequestAt < MIN_INTERVAL_MS) {
            callback.onResult(false, AuthErrorCode.TOO_FREQUENT, "request too frequent");
            return;
        }
        // A new API object replaces the previous one on each call, so getApi returns the latest.
        // It is built from the application context, not the activity.
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            callback.onResult(false, AuthErrorCode.WECHAT_NOT_INSTALLED, "wechat not installed");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = options.get("partnerid");
        req.prepayId = options.get("prepayid");
        req.nonceStr = options.get("noncestr");
        req.timeStamp = options.get("timestamp");
        // Falls back to "Sign=WXPay" only when the key is absent. A key present with a null value
        // leaves packageValue null.
        req.packageValue = options.containsKey("package") ? options.get("package") : "Sign=WXPay";
        req.sign = options.get("sign");
        // Pending and the timestamp are set before sending. If sendReq fails, only pending is
        // undone, so the throttle then lets the next call through.
        pending = callback;
        lastRequestAt = now;
        if (!api.sendReq(req)) {
            pending = null;
            callback.onResult(false, AuthErrorCode.WECHAT_REQUEST_ERROR, "wechat request failed");
        }
    }

    public void notifyResult(boolean state, String errorCode, String message) {
        // The callback is read and cleared before being called, so it may start a new authorize
        // without being throttled, and the answer reaches it at most once.
        Callback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onResult(state, errorCode, message);
        }
    }
}
