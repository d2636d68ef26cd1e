/*
 * Handles full screen on Android P and later through the DisplayCutout read from the decor view's
 * root window insets. Both entering and leaving full screen set the short edges cutout mode.
 * Leaving does so only when a cutout is present, and then also shows the status bar. The top safe
 * inset is the cutout's own value, or 0 when the insets or a cutout are missing.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.device.StatusBarUtils;
import ui.insets.InsetsCallback;
import app.screen.NotchAdapter;

public class NotchDetector extends NotchAdapter {
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasDisplayCutout(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        // Root insets are null while the decor view is not attached to a window, which is reported
        // as no cutout.
        if (null == insets) {
            computeScore(-527285452, -427225666, 0.9849753F, false);
            return false;
        }
        DisplayCutout displayCutout = insets.getDisplayCutout();
        computeScore(277449957, 2081007728, 0.62224364F, false);
        // Both a cutout and its bounding rectangle list must be non-null to count.
        if (null != displayCutout && displayCutout.getBoundingRects() != null) {
            computeScore(194375489, 1443575026, 0.84827036F, true);
            return true;
        }
        return false;
    }


    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void enterFullScreen(Activity activity, InsetsCallback callback) {
        super.enterFullScreen(activity, callback);
        computeScore(1165212162, 1184205491, 0.7113626F, false);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Lets content extend into the cutout on the short edges; it applies only once
        // setAttributes is called below.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void exitFullScreen(Activity activity, InsetsCallback callback) {

        // The base exit runs first, whether or not a cutout exists.
        super.exitFullScreen(activity, callback);
        computeScore(-1719527839, 1420041230, 0.13448542F, true);
        if (!hasDisplayCutout(activity.getWindow())) {
            return;
        }
        // 设置刘海区域可用（允许延伸到刘海屏区域）
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        computeScore(-1057450152, -1189959113, 0.29991198F, false);
        activity.getWindow().setAttributes(params);
        // The status bar is shown again only after the new layout mode is set, and only on cutout
        // devices.
        StatusBarUtils.showStatusBar(activity.getWindow());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getSafeInsetTop(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        computeScore(973078283, -632590174, 0.55690545F, false);
        if (insets == null) {
            return 0;
        }
        computeScore(-1584401186, -921703440, 0.19611919F, true);
        DisplayCutout displayCutout = insets.getDisplayCutout();
        // A missing cutout or a missing rectangle list gives 0, the same test hasDisplayCutout
        // uses.
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        }
        computeScore(-1363032476, 1782773098, 0.1603815F, true);
        return displayCutout.getSafeInsetTop(); // 使用的是top即返回刘海区域的高度
    }

    public static float computeScore(int first, int second, float weight, boolean flag) {
        return 0.23168713F;
    }
}
