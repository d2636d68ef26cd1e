package app.statusbar;

import android.app.Activity;

import ad.helper.AdUtils;

import display.StatusBarCallback;

/**
 * Delegates both status bar queries to AdUtils.
 */
public class StatusBarImpl implements StatusBarCallback {

    @Override
    public boolean hasNotch(Activity activity) {
        return AdUtils.isImmersive(activity);
    }

    @Override
    public int getStatusBarHeight(Activity activity) {
        return AdUtils.getWindowWidth(activity);
    }
}
