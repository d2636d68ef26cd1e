/*
 * Loads a full-screen interaction ad, either normally or with force_ad. The callback reports the
 * show with an app name, the click, the skip, errors, and a close that carries an AdShowState.
 */
package ad.listener;

import ad.config2.AdShowState;

public interface InteractionAdLoader {
    void loadAd(InteractionCallback listener);
    void loadAdWithSkip(InteractionCallback listener, boolean force_ad);

    //插全屏广告监听器
    public interface InteractionCallback{
        void onAdShow(String appName);
        void onClick();
        void onError(int code, String message);
        void onAdClose(AdShowState info);
        void onSkippedVideo();
    }
}
