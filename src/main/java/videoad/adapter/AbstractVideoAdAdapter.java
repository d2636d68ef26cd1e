/*
 * Base video-ad callback that gives each VideoCallback method a default body, so a subclass
 * overrides only what it needs. Only onError produces output, logging the code and message at
 * error level under the tag shared with the reward adapter.
 */
package videoad.adapter;

import android.util.Log;

import ad.listener.VideoAdLoader;

public abstract class AbstractVideoAdAdapter implements VideoAdLoader.VideoCallback {
    private final String LOG_TAG = "PubVideoAdAdapter";


    @Override
    public void onError(int code, String msg) {
        Log.e(LOG_TAG, String.format("onError:[code=%d,msg=%s]", code, msg));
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
    public void onVideoLoaded(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
    }

}
