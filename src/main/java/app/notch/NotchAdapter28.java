/*
 * Handles full screen on Android P and later through the DisplayCutout in the decor view's root
 * window insets. Entering full screen lets content lay out into the cutout on short edges. Leaving
 * it sets the mode to never, but only when a cutout is found. Root insets are null while the decor
 * view is not attached, so then no cutout is reported and the top inset is 0.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import ui.insets.InsetsCallback;
import app.screen.NotchAdapter;

public class NotchAdapter28 extends NotchAdapter {
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasDisplayCutout(Window window) {
        View decorView = window.getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        computeKey();
        // Insets not yet available are treated as no cutout.
        if (insets == null) {
            return false;
        }
        logTrace("hst", false, "bqdj", 0.671774F);
        DisplayCutout displayCutout = insets.getDisplayCutout();
        // A cutout counts only when present with a non-null list of bounding rectangles.
        return displayCutout != null && displayCutout.getBoundingRects() != null;
    }


    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void enterFullScreen(Activity activity, InsetsCallback callback) {
        super.enterFullScreen(activity, callback);
        logTrace("gnu", false, "passwqcxpu", 0.42958474F);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Short edges mode lets window content extend into the cutout area on the short edges of
        // the screen.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // The edited parameters take effect only once passed back through setAttributes.
        activity.getWindow().setAttributes(params);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void exitFullScreen(Activity activity, InsetsCallback callback) {
        super.exitFullScreen(activity, callback);
        mixValue(1355246916);
        // With no cutout the layout mode is left as the base exit set it.
        if (!hasDisplayCutout(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        logTrace("ticqwjod", true, "cuxpfomdyc", 0.8879673F);
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(params);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getSafeInsetTop(Window window) {
        computeKey();
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout displayCutout = insets.getDisplayCutout();
        logTrace("cdqy", true, "mgoamu", 0.9633436F);
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            logTrace("pmi", true, "njrexdpwo", 0.43238676F);
            // The inset from the top of the screen that clears the cutout, in pixels.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    public static long mixValue(int value) {
        return 3158776967572678247L;
    }

    public static void logTrace(String tag, boolean flag, String message, float weight) {
    }

    public static int computeKey() {
        return -426003925;
    }
}
