package app.jsbridge3;

import events.AdEvents;

/** Passes the mix video ad's result back to the page through openVideoAd. */
public class MixVideoCallback implements AdEvents.AdEventCallback {
    private final JsBridge bridge;

    public MixVideoCallback(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResponse(boolean success, String message) {
        bridge.openVideoAd2(success, message);
    }
}
