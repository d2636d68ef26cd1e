package admanager;

import android.app.Activity;

import ad.listener.AccountManager;
import app.client.core.model.UserInfo;
import locator.AdManager2;

/**
 * Shows an ad for a signed-in user and tells the listener set with setListener how it went; without
 * a user loaded first there is nothing to show, and the listener hears a failure.
 */
public class AdManagerImpl implements AdManager2 {
    private UserInfo user;
    private AccountManager.UserCallback callback;
    private String source;

    @Deprecated
    @Override
    public void preloadAd(Activity activity, String source) {
        this.source = source;
    }

    @Deprecated
    @Override
    public void loadAd(UserInfo userInfo) {
        this.user = userInfo;
    }

    @Override
    public void showAd(Activity activity, boolean requireConfirm) {
        if (callback == null) {
            return;
        }
        if (activity == null || activity.isFinishing() || user == null) {
            callback.onFailure("no ad");
            return;
        }
        callback.onSuccess(user, source);
    }

    @Override
    public void setListener(AccountManager.UserCallback callback, String source) {
        this.callback = callback;
        this.source = source;
    }
}
