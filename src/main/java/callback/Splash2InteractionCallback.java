package callback;

import events.AdEvents;

/**
 * The interstitial put up after a background splash ("splash2"): tells that splash's listener
 * when it is over.
 */
public class Splash2InteractionCallback implements AdEvents.AdEventCallback {
    private final SplashListener listener;

    public Splash2InteractionCallback(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String message) {
        listener.onAdClosed(success);
    }
}
