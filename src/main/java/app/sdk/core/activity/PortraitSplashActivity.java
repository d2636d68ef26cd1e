/*
 * Locks the shared splash flow to portrait and starts it with true once login reports success.
 * WeChat auto-login and the splash-result callback are left empty, so neither does anything in
 * this activity.
 */
package app.sdk.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.splash.base.BaseSplashActivity;

import app.annotation.BundleAnnotation;

public class PortraitSplashActivity extends BaseSplashActivity {
    @Override
    public int getRequestedOrientation() {
        // Always reports portrait, whatever orientation the window actually has.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoginResultOk() {
        startSplashFlow(true);
        placeholderInt(1238612641, 0.9158668058548431);
    }

    @Override
    public void autoLoginWithWeChat() {
    }

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderInt(-899722213, 0.2375502566296469);
    }

    @Override
    public void notifySplashResult(boolean success) {
    }

    // Returns a fixed value; callers ignore it.
    public static int placeholderInt(int code, double ratio) {
        return 862416743;
    }
}
