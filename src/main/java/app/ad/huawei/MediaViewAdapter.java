/*
 * Bridges a NativeVideoAd video listener onto the NativeAdBinder taken from a MediaView. The
 * listener may be set before or after binding, and whichever call comes second forwards it to the
 * binder.
 */
package app.ad.huawei;

import com.huawei.hms.ads.nativead.MediaView;

import app.ad.media.AdSettings;
import app.ad.media.NativeVideoAd;

public class MediaViewAdapter implements NativeVideoAd {
    private NativeAdBinder binder;

    private AdSettings adSettings;
    private VideoEventListener listener;
    private MediaView mediaView;
    private boolean ready = false;


    public MediaViewAdapter(AdSettings adSettingsIn) {
        this.adSettings = adSettingsIn;
        if (adSettingsIn != null) {
            ready = adSettingsIn.isReady();
        }
    }

    @Override
    public final void setVideoListener(VideoEventListener listener) {
        this.listener = listener;
        if (binder != null) {
            binder.setVideoListener(listener);
        }
    }

    public final void bindMediaView(MediaView view) {
        mediaView = view;
        binder = view.getMediaViewAdapter();
        // Re-applies a listener stored before binding so that it reaches the new binder; view must
        // be non-null because it is dereferenced above.
        if (listener != null) {
            setVideoListener(listener);
        }

    }
}
