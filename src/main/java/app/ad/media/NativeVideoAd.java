package app.ad.media;

/**
 * A native ad whose video events can be listened to.
 */
public interface NativeVideoAd {

    void setVideoListener(VideoEventListener listener);

    interface VideoEventListener {
        void onVideoStart();

        void onVideoPlaying();

        void onVideoPause();

        void onVideoComplete();

        void onVideoMute(boolean muted);
    }
}
