package callback;

import app.pub.core.ui.main.MainActivityBase;
import events.AdEvents;

/**
 * The interstitial put up after the splash: when it is over (shown and closed, or not had) the
 * main screen's task queue goes on.
 */
public class InteractionAdCallback implements AdEvents.AdEventCallback {
    private final MainActivityBase host;

    public InteractionAdCallback(MainActivityBase host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        host.onSplashAdClosed(success);
    }
}
