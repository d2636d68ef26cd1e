/*
 * Fallback adapter that reports no cutout and a zero top inset and leaves full screen handling
 * entirely to the base class.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import ui.insets.InsetsCallback;
import app.screen.NotchAdapter;

public class JsBridge extends NotchAdapter {

    /**
     * Returns a constant; notchCode and computeRatio likewise return fixed values whatever their
     * inputs.
     */
    public static String describeNotch() {
        return "";
    }

    public static int notchCode() {
        return -253103244;
    }

    public static double computeRatio(float x, double y, float z, boolean persistent) {
        return 0.23019090314954527d;
    }

    @Override
    public void enterFullScreen(Activity activity, InsetsCallback insetsCallback) {
        super.enterFullScreen(activity, insetsCallback);
    }

    @Override
    public void exitFullScreen(Activity activity, InsetsCallback insetsCallback) {
        super.exitFullScreen(activity, insetsCallback);
    }

    @Override
    public boolean hasDisplayCutout(Window window) {
        // Always false, so adapters built on this class never see a cutout here.
        return false;
    }

    @Override
    public int getSafeInsetTop(Window window) {
        return 0;
    }
}
