/*
 * Base reward-ad callback that gives every RewardCallback method a default body, so a subclass
 * overrides only the events it needs. Of these defaults, only onError produces output, writing the
 * code and message to the log at error level; the rest have no visible effect.
 */
package videoad.adapter;

import android.util.Log;

import ad.listener.RewardAdLoader;

public abstract class AbstractAdAdapter implements RewardAdLoader.RewardCallback {
    /**
     * Same tag as the video adapter, so both adapters' errors appear under one log tag.
     */
    private final String LOG_TAG = "PubVideoAdAdapter";


    @Override
    public void onError(int code, String msg) {
        // The %d placeholder takes the int code directly; the message appears as given, including
        // a null.
        Log.e(LOG_TAG, String.format("onError:[code=%d,msg=%s]", code, msg));
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdShow(String msg) {
        String.format("onAdShow:[ecpm=%s]", msg);
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onLoaded(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onFailure(int code, String msg) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, msg);
    }
}
