/*
 * Declares a load step and a show step for interstitial ads, and both report through
 * InterstitialCallback. Its methods are marked to run on the main thread and cover the skip, the
 * show, cache-ready, the click and load errors.
 */
package ad.listener;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

//插屏广告展示
public interface InterstitialAdLoader {
    void loadInterstitial(InterstitialCallback callback, boolean reload);
    void showInterstitial(@NonNull InterstitialCallback callback);

    //插屏广告监听器
    public interface InterstitialCallback{

        @MainThread
        void onSkip();       //广告跳过

        @MainThread
        void onAdShow(String adSlotId); //广告展示

        @MainThread
        void onCacheReady(String adSlotId);  //广告已加载

        @MainThread
        void onAdClicked(); //广告点击

        @MainThread
        void onError(int code, String message); //广告加载失败

    }
}
