package callback;

import events.AdEvents;

/**
 * The full-screen video put up after a background splash ("splash2"): tells that splash's
 * listener how it went.
 */
public class Splash2FullscreenCallback implements AdEvents.AdEventCallback {
    private final SplashListener listener;

    public Splash2FullscreenCallback(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String message) {
        listener.onAdEvent(success, message);
    }
}
