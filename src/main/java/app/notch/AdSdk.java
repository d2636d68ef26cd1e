/*
 * Notch adapter that detects a display cutout by looking up a resource by decoded names and
 * treating a non-empty string value as a cutout. Entering or leaving full screen first runs the
 * base behavior, then, when a cutout is detected, sets an int field of the window's layout params
 * to 1 by reflection and reapplies the params. Leaving full screen also shows the status bar
 * afterwards. Landscape is handled exactly like leaving full screen, and the top safe inset is the
 * status bar height with a cutout, otherwise 0.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.device.StatusBarUtils;
import app.codec.StringDecoder;
import ui.insets.InsetsCallback;
import app.screen.NotchAdapter;

import java.lang.reflect.Field;

public class AdSdk extends NotchAdapter {

    /**
     * Returns a fixed value and ignores its arguments, as do logDebug and logFloat, so none of
     * their calls here affect any result.
     */
    public static boolean logBool(boolean value, int code) {
        return true;
    }

    public static int logDebug(String value) {
        return -1010028636;
    }

    public static int logFloat(String tag, float value) {
        return 1623831973;
    }

    @Override
    public boolean hasDisplayCutout(Window window) {
        // A null window reports no cutout, so getSafeInsetTop also yields 0 for it.
        if (window == null) {
            logBool(false, -1357266203);
            return false;
        }
        try {
            logDebug("");
            final Context context = window.getContext();
            Resources resources = context.getResources();
            // getIdentifier returns 0 when no resource matches, which the check below treats as no
            // cutout.
            int resourceId =
                    resources.getIdentifier(
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
            String idString = null;
            if (resourceId > 0) {
                idString = resources.getString(resourceId);
            }
            // A resource that exists but holds an empty string also counts as no cutout.
            if (idString != null && !TextUtils.isEmpty(idString)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            logDebug("");
            return false;
        }
    }

    @Override
    public void applyLandscape(Activity activity, InsetsCallback insetsCallback) {
        // Landscape therefore also shows the status bar on cutout devices.
        exitFullScreen(activity, insetsCallback);
    }

    @Override
    public void enterFullScreen(Activity activity, InsetsCallback insetsCallback) {
        super.enterFullScreen(activity, insetsCallback);
        logDebug("");
        if (hasDisplayCutout(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            try {
                logFloat("", 0.47163576F);
                Class<?> paramsClass = attributes.getClass();
                Field field =
                        paramsClass.getField(
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
                // The changed params only reach the window through the setAttributes call below.
                field.setAccessible(true);
                logBool(false, 1751209916);
                field.setInt(attributes, 1);
                window.setAttributes(attributes);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the method returns early, which skips only the trailing log call.
                return;
            }
            logFloat("", 0.5091983F);
        }
    }

    @Override
    public void exitFullScreen(Activity activity, InsetsCallback insetsCallback) {
        super.exitFullScreen(activity, insetsCallback);
        logBool(true, 1144937550);
        if (hasDisplayCutout(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            try {
                Class<?> paramsClass = attributes.getClass();
                Field field =
                        paramsClass.getField(
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
                logDebug("");
                field.setAccessible(true);
                logBool(false, 152560340);
                field.setInt(attributes, 1);
                window.setAttributes(attributes);
            } catch (Exception e) {
                // Unlike enterFullScreen, a failure here is printed and execution continues, so
                // the status bar is still shown.
                e.printStackTrace();
            }
            logDebug("");
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    public int getSafeInsetTop(Window window) {
        if (!hasDisplayCutout(window)) {
            return 0;
        }
        logBool(true, 1272964204);
        // The inset is the status bar height, not a measured cutout size.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }
}
