/*
 * Contract for third-party login and account binding, keyed by a provider string. Results come
 * back through LoginCallback or ResultCallback. The two default methods only route calls:
 * bindPlatform goes to bindAccount, and bindPlatformWithType goes to requestPermission. An
 * implementation's requestPermission therefore also serves the typed bind.
 */
package app.settings;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface AuthService extends SdkComponent {

    /**
     * Values for the provider string parameters of the methods below.
     */
    String PROVIDER_WECHAT = "wechat";
    String PROVIDER_ALIPAY = "alipay";
    String PROVIDER_XCX = "xcx";

    interface LoginCallback {
        void onLoginResult(boolean success, String openId, String errorMsg);
    }

    interface ResultCallback {
        void onResult(boolean success, String errorMsg);
    }

    @Override
    String getName();

    void login(Activity activity, String provider, JSONObject apiData, Map<String, String> wxPayConfig, LoginCallback callback);

    void bindAccount(Activity activity, String provider, ResultCallback callback);

    void unbindAccount(Activity activity, String provider, String openId, ResultCallback callback);

    void requestPermission(Activity activity, int type, ResultCallback callback);

    default void bindPlatform(Activity activity, String provider, ResultCallback callback) {
        bindAccount(activity, provider, callback);
    }

    /** Type 1 binds WeChat, 3 the mini program. */
    default void bindPlatformWithType(Activity activity, int type, ResultCallback callback) {
        // The type is passed on unchanged as the permission type, with no mapping done here.
        requestPermission(activity, type, callback);
    }
}
