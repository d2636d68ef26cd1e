package logincallback;

import app.sdk.core.splash.base.BaseSplashActivity;
import app.settings2.Listener;

/**
 * Hands the login SDK's start result to the splash screen, which then loads the splash ad (or shows
 * the login button on failure).
 */
public class LoginCallbackImpl implements Listener {
    private final BaseSplashActivity activity;

    public LoginCallbackImpl(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.onSplashCallback(success);
    }

    @Override
    public void onFailure(String msg) {
    }
}
