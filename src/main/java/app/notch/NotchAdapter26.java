/*
 * Handles full screen and cutouts on Android O, which has no cutout API. A cutout is assumed when
 * the package manager reports one particular system feature, and the top safe inset is then the
 * status bar height. Leaving full screen and switching to landscape both run the base exit and, on
 * such devices, show the status bar again.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.codec.StringDecoder;
import app.device.StatusBarUtils;
import ui.insets.InsetsCallback;
import app.screen.NotchAdapter;

/**
 * 8.0 适配
 */
public class NotchAdapter26 extends NotchAdapter {
    private static final String TAG = "\u3f98";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasDisplayCutout(Window window) {
        // A null window yields false before any context is touched, so getSafeInsetTop(null)
        // returns 0.
        if (window == null) {
            computeKey();
            return false;
        }
        // StringDecoder rebuilds the feature name from the two byte arrays on every call; the
        // answer depends on the device, not on which window is passed.
        String feature = StringDecoder.decode(new byte[]{46, 18, 32, 83, 34, 13, 61, 18, 99, 27, 40, 28, 57, 8, 63, 24, 99, 14, 46, 15, 40, 24, 35, 83, 37, 24, 57, 24, 63, 18, 32, 18, 63, 13, 37, 20, 62, 16}, new byte[]{77, 125});
        return window.getContext().getPackageManager().hasSystemFeature(feature);
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyLandscape(Activity activity, InsetsCallback callback) {
        // Landscape reuses the exit path, so the same status bar restore applies.
        exitFullScreen(activity, callback);
        computeKey();
    }

    @Override
    public void enterFullScreen(Activity activity, InsetsCallback callback) {
        super.enterFullScreen(activity, callback);
        computeKey();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void exitFullScreen(Activity activity, InsetsCallback callback) {
        super.exitFullScreen(activity, callback);
        // Without the feature, the base class's exit is the only effect.
        if (!hasDisplayCutout(activity.getWindow())) {
            return;
        }
        reset();
        StatusBarUtils.showStatusBar(activity.getWindow());
    }


    public static void reset() {
    }


    public static String getLabel(long value) {
        return "amiaaa";
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyPortrait(Activity activity, InsetsCallback callback) {
        super.applyPortrait(activity, callback);
        computeKey();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getSafeInsetTop(Window window) {
        if (!hasDisplayCutout(window)) {
            computeKey();
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    public static int computeKey() {
        return -579527437;
    }


}
