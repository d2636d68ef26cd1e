// Stand-in for the Aliyun device-risk SDK (net.security.device.api, not served). There is no risk service here: init reports
// failure (the library's 10000 means success), and the device token is empty.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SecurityDevice {
    /** The library's "not initialised" code. */
    private static final int CODE_NOT_INIT = 10001;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(CODE_NOT_INIT));
        }
    }

    public SecurityToken getDeviceToken() {
        SecurityToken token = new SecurityToken();
        token.code = CODE_NOT_INIT;
        return token;
    }
}
