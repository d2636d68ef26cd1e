// Stand-in for the Huawei PPS ad SDK's NativeVideoView: a plain frame; no video plays, so no event fires.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeVideoView extends FrameLayout {
    private VideoEventListener videoEventListener;

    public NativeVideoView(Context context) {
        super(context);
    }

    public void setVideoEventListener(VideoEventListener listener) {
        this.videoEventListener = listener;
    }

    public interface VideoEventListener {
        void onControlPanelHide(boolean auto, int duration);

        void onControlPanelShow(boolean auto, int duration);

        void onVideoComplete();

        void onVideoMute(boolean muted);

        void onVideoPause();

        void onVideoStart();

        void onVideoStop();
    }
}
