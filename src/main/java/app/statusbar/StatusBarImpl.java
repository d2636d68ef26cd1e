/*
 * Implements StatusBarCallback by handing the given Activity straight to AdUtils for both queries
 * and returning its results unchanged.
 */
package app.statusbar;

import android.app.Activity;

import ad.helper.AdUtils;

public class StatusBarImpl implements StatusBarCallback {

    @Override
    public boolean isFullScreen(Activity activity) {
        return AdUtils.isImmersive(activity);
    }

    @Override
    public int getInset(Activity activity) {
        return AdUtils.getWindowWidth(activity);
    }
}
