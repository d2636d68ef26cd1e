package app.screen;

import android.app.Activity;
import android.view.Window;

import app.device.StatusBarUtils;
import ui.insets.Insets;
import ui.insets.InsetsCallback;

/**
 * Base of the per-vendor notch and cutout handlers that ImmersiveBarHelper picks. A subclass
 * answers whether the window has a notch and how tall it is; the full-screen modes lay the
 * window out under the status bar and report the insets to the callback.
 */
public abstract class NotchAdapter {

    public abstract boolean hasDisplayCutout(Window window);

    public abstract int getSafeInsetTop(Window window);

    /**
     * Full screen drawn into the notch area.
     */
    public void enterFullScreen(Activity activity, InsetsCallback callback) {
        StatusBarUtils.setImmersiveMode(activity.getWindow(), false);
        notifyInsets(activity.getWindow(), callback);
    }

    /**
     * Full screen that keeps the status bar row; subclasses show the bar where there is a notch.
     */
    public void exitFullScreen(Activity activity, InsetsCallback callback) {
        StatusBarUtils.setImmersiveMode(activity.getWindow(), false);
        notifyInsets(activity.getWindow(), callback);
    }

    public void applyPortrait(Activity activity, InsetsCallback callback) {
        enterFullScreen(activity, callback);
    }

    public void applyLandscape(Activity activity, InsetsCallback callback) {
        enterFullScreen(activity, callback);
    }

    protected void notifyInsets(Window window, InsetsCallback callback) {
        if (callback == null) {
            return;
        }
        Insets insets = new Insets();
        insets.setStatusBarHeight(StatusBarUtils.getStatusBarHeight(window.getContext()));
        insets.setSystemBarHeight(getSafeInsetTop(window));
        insets.setShowing(hasDisplayCutout(window));
        callback.onInsets(insets);
    }

    /**
     * Transparent status bar over the content.
     */
    public void attachActivity(Activity activity) {
        StatusBarUtils.configureStatusBar(activity.getWindow(), null);
    }
}
