/*
 * Contract for rewarded video: setListener registers a RewardCallback, and loadReward loads an ad
 * with a callback and a money_empty flag. The callback covers loading, the show, reward
 * verification, the skip, download and install completion, and bar clicks, with failures reported
 * through both onError and onFailure.
 */
package ad.listener;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

//激励视频广告展示接口
public interface RewardAdLoader {

    void setListener(@NonNull RewardAdLoader.RewardCallback listener);
    void loadReward(@NonNull RewardAdLoader.RewardCallback listener, boolean money_empty);

    //视频渲染统一回调.
    public interface RewardCallback{

        @MainThread
        void onLoaded( String adSlotId); //广告已加载

        @MainThread
        void onError(int code ,String message); //加载失败

        void onAdShow( String adSlotId); //广告展示

        void onRewardVerify(); //广告激励校验

        void onSkippedVideo();  //广告跳过

        void onDownloadFinished(); //下载完成

        void onInstalled();//安裝完成

        void onAdVideoBarClick(); //点击视频

        void onFailure(int code, String message);
    }
}
