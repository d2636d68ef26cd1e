package callback;

import android.app.Application;

import app.sdk.core.activity.SplashManager;
import app.settings2.Listener;

/**
 * Once the login SDK has started, lets the splash manager put the splash up again when the app
 * comes back from a long stay in the background.
 */
public class AppInitCallback implements Listener {
    private final SplashManager manager;
    private final Application application;
    private boolean registered;

    public AppInitCallback(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        if (success && !registered) {
            registered = true;
            manager.registerAppLifecycle(application, true);
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
