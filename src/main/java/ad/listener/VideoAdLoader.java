/*
 * Loads a video ad and shows it in a separate step, with ignore_normal passed to the show.
 * VideoCallback reports loading, the show, the skip, a bar click and errors.
 */
package ad.listener;

//视频广告容器.
public interface VideoAdLoader {
    void loadVideo(VideoCallback listener);
    void showVideo(VideoCallback listener, boolean ignore_normal);

    //视频渲染统一回调.
    public interface VideoCallback{
        void onError(int code, String message); //视频加载失败
        void onVideoLoaded(String adSlotId); //视频加载完毕
        void onSkippedVideo();
        void onAdVideoBarClick();
        void onAdShow(String adSlotId);
    }
}
