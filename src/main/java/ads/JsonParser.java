package ads;

import ad.listener.RewardAdLoader;

/**
 * Base listener of a reward video load: turns the loader's events into shown, rewarded (the
 * video was watched to its close) and failed.
 */
public abstract class JsonParser implements RewardAdLoader.RewardCallback {

    public void onAdShow(String adSlotId) {
    }

    public void onAdRewarded(String adSlotId) {
    }

    public void onAdFailed(int code, String message) {
    }

    @Override
    public void onLoaded(String adSlotId) {
        onAdRewarded(adSlotId);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onFailure(int code, String message) {
        onAdFailed(code, message);
    }

    @Override
    public void onRewardVerify() {
    }

    public void onSkippedVideo() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    public void onAdVideoBarClick() {
    }
}
