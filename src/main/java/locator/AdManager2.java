/*
 * Ad contract: showing an ad with optional confirmation and setting a user callback for a source.
 * Preloading and loading are deprecated.
 */
package locator;

import android.app.Activity;

import app.client.core.model.UserInfo;

import ad.listener.AccountManager;

public interface AdManager2 {

    @Deprecated
    void preloadAd(Activity activity, String source);

    @Deprecated
    void loadAd(UserInfo userInfo);

    void showAd(Activity activity, boolean requireConfirm);

    void setListener(AccountManager.UserCallback callback, String source);
}
