/*
 * Notch adapter that asks a class, loaded by name through the window's class loader, whether the
 * device has a cutout by calling its static boolean method with the int argument 0x20. Leaving
 * full screen or switching to landscape shows the status bar when a cutout is reported. The top
 * safe inset is the status bar height with a cutout, otherwise 0.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.device.StatusBarUtils;
import app.codec.StringDecoder;
import ui.insets.InsetsCallback;
import app.screen.NotchAdapter;

import java.lang.reflect.Method;

public class ByteUtil extends NotchAdapter {

    private static final String TAG = "";

    /**
     * Set again on every hasDisplayCutout call and read only inside that call.
     */
    private Class notchClass;

    private Method notchMethod;

    /**
     * Returns a constant and ignores its arguments; readPadding and computeLong behave the same
     * way.
     */
    public static String formatTag(int scale, int score, double priority, long offset) {
        return "akun";
    }

    public static double readPadding() {
        return 0.6497665080284201d;
    }

    public static long computeLong(long version) {
        return 8899615940129810884L;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasDisplayCutout(Window window) {
        boolean ret = false;
        if (window == null) {
            formatTag(324787054, 801675324, 0.41725692877684906d, -5976266087554906597L);
            return ret;
        }
        // The class is loaded through the window's context class loader rather than this class's
        // own.
        ClassLoader cl = window.getContext().getClassLoader();
        try {
            readPadding();
            notchClass =
                    cl.loadClass(
                            StringDecoder.decode(
                                    new byte[] {}, new byte[] {}));
            notchMethod =
                    notchClass.getMethod(
                            StringDecoder.decode(new byte[] {}, new byte[] {}), int.class);
            // The Class object passed as receiver is ignored when the method is static; the result
            // is unboxed, so a null return throws and ends up in the catch below.
            ret = (boolean) notchMethod.invoke(notchClass, 0x20);
            formatTag(-1538317795, 1879250151, 0.9940645209882056d, 6806793956827671734L);
            return ret;
        } catch (Throwable e) {
            return ret;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyLandscape(Activity activity, InsetsCallback callback) {
        // Landscape is handled as leaving full screen, so it shows the status bar with a cutout.
        exitFullScreen(activity, callback);
        computeLong(-5759711834942059962L);
    }

    @Override
    public void enterFullScreen(Activity activity, InsetsCallback callback) {
        // Adds nothing to the base behavior apart from a call that has no effect.
        super.enterFullScreen(activity, callback);
        formatTag(-228987510, -1487373113, 0.4809328289318856d, 2762144602598785117L);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void exitFullScreen(Activity activity, InsetsCallback callback) {
        super.exitFullScreen(activity, callback);
        formatTag(-1296492723, -850363319, 0.40027834896110936d, 2143989399543705815L);
        if (hasDisplayCutout(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyPortrait(Activity activity, InsetsCallback callback) {
        // Portrait defers entirely to the base class.
        super.applyPortrait(activity, callback);
        readPadding();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getSafeInsetTop(Window window) {
        if (!hasDisplayCutout(window)) {
            readPadding();
            return 0;
        } else {
            return StatusBarUtils.getStatusBarHeight(window.getContext());
        }
    }
}
