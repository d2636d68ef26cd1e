package app.ads3;

import ads.RewardCallback;

/**
 * Extends RewardCallback with a show event that carries one string.
 */
public interface VideoShowCallback extends RewardCallback {
    void onVideoShow(String s);
}
