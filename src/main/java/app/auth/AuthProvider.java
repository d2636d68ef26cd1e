package app.auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A sign-in platform (provider 2 is Alipay): set up with the SDK info, then asked for its app id,
 * to sign in through its app or its web page, or to sign in with the server-signed fallback.
 */
public interface AuthProvider {
    interface AuthCallback {
        void onResult(boolean state, String message);
    }

    void setSdkInfo(QfqSdkInfo sdkInfo);

    void fetchAppId(Activity activity, String openId, int type, AuthCallback callback);

    void loginWeb(Activity activity, String openId, int loginType, AuthCallback callback);

    void login(Activity activity, String openId, int loginType, AuthCallback callback);

    void authenticateWithFallback(Activity activity, String openId, int loginType);
}
