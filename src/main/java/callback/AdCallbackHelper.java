package callback;

import app.pub.core.ui.main.MainActivityBase;
import events.AdEvents;

/**
 * The full-screen video put up after the splash: when it is over the main screen hears how it
 * went and its task queue goes on.
 */
public class AdCallbackHelper implements AdEvents.AdEventCallback {
    private final MainActivityBase host;

    public AdCallbackHelper(MainActivityBase host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        host.onSplashAdEvent(success, message);
    }
}
