/*
 * Notch adapter that detects a cutout by comparing a system property, read through
 * SystemPropertyReader, with a decoded expected value. On API 26 and above, entering full screen
 * with a cutout calls a Window method found by reflection with the layout-stable, hide-navigation
 * and fullscreen layout flags. Exiting runs the enter path again and then shows the status bar.
 * The top inset is 0 without a cutout. Otherwise it is the status bar height when a global setting
 * equals 1, or else a dimension resource size that falls back to the status bar height.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.device.StatusBarUtils;
import app.device.SystemPropertyReader;
import app.codec.StringDecoder;
import ui.insets.InsetsCallback;
import app.screen.NotchAdapter;

import java.lang.reflect.Method;

public class SettingsNotch extends NotchAdapter {

    private static final String EMPTY_TAG = "";

    /** 0: no 1: yes */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isNotchEnabled(Context context) {
        // An absent global setting defaults to 0, giving false; only the value 1 returns true.
        return Settings.Global.getInt(
                        context.getContentResolver(),
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        0)
                == 1;
    }

    private int getNotchSize(Context context) {
        int result = 0;
        int resourceId =
                context.getResources()
                        .getIdentifier(
                                StringDecoder.decode(new byte[] {}, new byte[] {}),
                                StringDecoder.decode(
                                        new byte[] {}, new byte[] {}),
                                StringDecoder.decode(
                                        new byte[] {}, new byte[] {}));
        // getIdentifier returns 0 for a missing resource, so the status bar height is used
        // instead.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            traceCall();
            result = StatusBarUtils.getStatusBarHeight(context);
        }
        return result;
    }

    public static void traceCall() {}

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasDisplayCutout(Window window) {
        String value =
                StringDecoder.decode(new byte[] {}, new byte[] {});
        // Calling equals on the decoded value means a null property yields false instead of
        // throwing.
        return value.equals(
                SystemPropertyReader.getInstance()
                        .getProperty(
                                StringDecoder.decode(
                                        new byte[] {}, new byte[] {})));
    }

    @Override
    public void enterFullScreen(Activity activity, InsetsCallback callback) {
        super.enterFullScreen(activity, callback);
        // The runtime check guards hasDisplayCutout, which is annotated as requiring API 26, so
        // earlier versions skip the cutout step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasNotch = hasDisplayCutout(activity.getWindow());
            if (hasNotch) {
                try {
                    currentTag();
                    Method method =
                            Window.class.getMethod(
                                    StringDecoder.decode(
                                            new byte[] {}, new byte[] {}),
                                    int.class);
                    if (!method.isAccessible()) method.setAccessible(true);
                    traceCall();
                    // The flags combine to 256 | 512 | 1024 = 1792, passed as the single int
                    // argument.
                    method.invoke(
                            activity.getWindow(),
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } catch (Exception e) {
                    // A failure is only printed, and the window keeps its previous flags.
                    e.printStackTrace();
                }
            }
        }
        currentTag();
    }

    public static String currentTag() {
        return "";
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void exitFullScreen(Activity activity, InsetsCallback callback) {
        // Exiting first repeats the full enter path, including the reflective flag call, then
        // shows the status bar.
        enterFullScreen(activity, callback);
        boolean hasNotch = hasDisplayCutout(activity.getWindow());
        if (hasNotch) {
            traceCall();
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getSafeInsetTop(Window window) {
        if (!hasDisplayCutout(window)) {
            return 0;
        }
        currentTag();
        // hasDisplayCutout never reads its window, so a null window can reach this point and is
        // answered with 0.
        if (window == null) {
            return 0;
        }
        currentTag();
        Context context = window.getContext();
        int notchHeight = 0;
        // With the setting equal to 1 the status bar height is used; otherwise getNotchSize
        // supplies the resource size or its own status bar fallback.
        if (isNotchEnabled(window.getContext())) {
            notchHeight = StatusBarUtils.getStatusBarHeight(context);
        } else {
            traceCall();
            notchHeight = getNotchSize(context);
        }
        return notchHeight;
    }
}
