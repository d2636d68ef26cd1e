/*
 * Shared stateless Listener: a result resets the login session through LoginSdkManager, and
 * failure messages go to ListenerUtils.notifyFailure, whose body is empty.
 */
package app.settings2;

import com.app.base.sdk.LoginSdkManager;

public final class DefaultListener implements Listener {

    /**
     * The class has no fields, so this one instance can serve every caller.
     */
    public static final DefaultListener DEFAULT_LISTENER = new DefaultListener();

    @Override
    public final void onResult(boolean success) {
        LoginSdkManager.resetSession(success);
    }

    @Override
    public void onFailure(String msg) {
        ListenerUtils.notifyFailure(this, msg);
    }
}
