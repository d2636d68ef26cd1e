package app.ads3;

import ads.RewardCallback;

/**
 * A reward callback that is also told, without data, when the video starts showing.
 */
public interface VideoListener extends RewardCallback {
    void onVideoShow();
}
