package app.core.base.launch;

import app.sdk.core.activity.SplashConfig;

/**
 * The application's splash settings as {@code BaseApplication} hands them to
 * {@code SplashManager.initWithConfig}.
 */
public class RequestHandler extends SplashConfig {

    public RequestHandler() {
    }

    public RequestHandler(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        super(loadSplashTips, reloadSplashTips, loadSplashErrorTips);
    }
}
