package player;

import android.widget.VideoView;

/**
 * The player of one page of a ListPlayerView.
 */
public class HashUtils {

    private final VideoView videoView;

    public HashUtils(VideoView videoView) {
        this.videoView = videoView;
    }

    public VideoView getVideoView() {
        return videoView;
    }
}
