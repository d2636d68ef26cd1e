package callback;

import app.pub.core.ui.main.MainActivityBase;
import app.settings2.Listener;

/**
 * When the login SDK has started, the main screen gets ready (observers, tab names). The start of
 * the splash is reported then, unless it was reported already because privacy had been accepted
 * before.
 */
public class SplashLoginCallback implements Listener {
    private final MainActivityBase host;
    private final boolean privacyShown;

    public SplashLoginCallback(MainActivityBase host, boolean privacyShown) {
        this.host = host;
        this.privacyShown = privacyShown;
    }

    @Override
    public void onResult(boolean success) {
        host.onMainPageReady(!privacyShown, success);
    }

    @Override
    public void onFailure(String msg) {
    }
}
