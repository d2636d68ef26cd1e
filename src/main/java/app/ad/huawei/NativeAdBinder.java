/*
 * Binds one INativeAd to a NativeVideoView and a NativeWindowImageView, leaving exactly one of
 * them visible after each bind. bindItem unwraps a NativeAdWrapper and passes its ad to bindAd,
 * which stores the ad and its video info, reads configuration and settings for ads of type e, and
 * toggles visibility by creative type. getDisplayView returns the view made visible, so it needs a
 * prior bind. setVideoListener adapts the video view's events to a NativeVideoAd listener.
 */
package app.ad.huawei;

import android.view.View;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.VideoInfo;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.NativeWindowImageView;

import app.ad.media.AdSettings;
import app.ad.media.NativeAdWrapper;
import app.ad.media.NativeVideoAd;

public class NativeAdBinder {
    private NativeVideoView videoView;
    private NativeWindowImageView imageView;

    private INativeAd nativeAd;
    private VideoInfo videoInfo;
    private AdSettings adSettings;
    private NativeAdConfiguration adConfiguration;
    private AdItemBase adItem;

    public NativeAdBinder(NativeVideoView videoView, NativeWindowImageView imageView) {
        this.videoView = videoView;
        this.imageView = imageView;
    }

    // creative types 13 and 113 are shown in the image view
    private boolean isVideoAd() {
        return nativeAd.getCreativeType() == 13 ||
                nativeAd.getCreativeType() == 113;
    }

    private void bindAd(INativeAd inNativeAd) {
        // A null ad is ignored, and every field from an earlier bind is kept.
        if (inNativeAd == null) {
            return;
        }

        nativeAd = inNativeAd;
        videoInfo = inNativeAd.getVideoInfo();
        // Only ads of type e refresh adConfiguration and adSettings; other ads leave them as they
        // were.
        if (nativeAd instanceof e) {
            adConfiguration = ((e) nativeAd).h();
            if (adConfiguration != null) {
                adSettings = adConfiguration.ᦏ();
            }
        }

        if (isVideoAd()) {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
        }

    }

    public void bindItem(AdItemBase item) {
        // adItem is stored even for non-wrapper or null items, and those leave the previously
        // bound ad in place.
        adItem = item;
        if (item instanceof NativeAdWrapper) {
            NativeAdWrapper wrapper = (NativeAdWrapper) item;
            bindAd(wrapper.getNativeAd());
        }
    }

    public View getDisplayView() {
        // The view stays null until an ad has been bound; this guard also keeps isVideoAd from
        // dereferencing a null nativeAd.
        if (nativeAd == null) {
            return null;
        }
        if (isVideoAd()) {
            return imageView;
        }
        return videoView;
    }

    public void setVideoListener(final NativeVideoAd.VideoEventListener videoListener) {
        videoView.setVideoEventListener(new NativeVideoView.VideoEventListener() {
            // True until the first start and again after each completion, so onVideoStart fires
            // once per playthrough. Example: start, pause, start, complete, start gives
            // onVideoStart, playing, pause, playing, complete, onVideoStart, playing.
            public boolean playFromStart = true;

            @Override
            public void onControlPanelHide(boolean b, int i) {

            }

            @Override
            public void onControlPanelShow(boolean b, int i) {

            }

            @Override
            public void onVideoComplete() {
                playFromStart = true;
                videoListener.onVideoComplete();
            }

            @Override
            public void onVideoMute(boolean b) {
                videoListener.onVideoMute(b);
            }

            @Override
            public void onVideoPause() {
                videoListener.onVideoPause();
            }

            @Override
            public void onVideoStart() {
                if (playFromStart) {
                    videoListener.onVideoStart();
                    playFromStart = false;
                }
                // Every start, including a resume after a pause, reports onVideoPlaying.
                videoListener.onVideoPlaying();
            }

            @Override
            public void onVideoStop() {

            }
        });
    }
}
