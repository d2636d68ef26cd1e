package framework.common.kit.splash;

import app.core.base.launch.RequestHandler;

/**
 * Splash settings of an application built on {@code app.splash.BaseSplashActivity}: the progress
 * text ("加载中…%d%%"), the reload and error texts, and the switches of
 * {@link app.sdk.core.activity.SplashConfig}.
 */
public class SplashOptions extends RequestHandler {

    public SplashOptions(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        super(loadSplashTips, reloadSplashTips, loadSplashErrorTips);
    }
}
