package app.callback;

import app.settings2.Listener;
import app.settings2.ListenerUtils;
import app.splash.BaseSplashActivity;

public final class ResultForwarder implements Listener {
    public final BaseSplashActivity target;

    public ResultForwarder(BaseSplashActivity baseSplashActivity) {
        this.target = baseSplashActivity;
    }

    @Override
    public final void onResult(boolean z) {
        this.target.initOnce(z);
    }

    @Override
    public void onFailure(String str) {
        ListenerUtils.notifyFailure(this, str);
    }
}
