/*
 * Notch adapter that queries a utility class, loaded by name, for cutout presence and for an int
 * array holding the inset. It can mark a window's layout params with flag 0x10000 by building a
 * wrapper class around them and calling the wrapper's int method, all found by reflection.
 * Entering full screen applies the flag when a cutout is reported. Exiting runs the whole enter
 * path first, then shows the status bar. applyNotchFlag and applyNotchFlagReflect do the same
 * wrapping and call, and only the second is called within this class. Reflective failures are
 * logged or swallowed, which leaves the window unchanged or reports no cutout and a zero inset.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.device.StatusBarUtils;
import app.codec.StringDecoder;
import ui.insets.InsetsCallback;
import app.screen.NotchAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CheckinState extends NotchAdapter {

    /**
     * 65536 is 0x10000, the int passed to the wrapper method.
     */
    public static final int NOTCH_FLAG = 65536;

    /**
     * The setting name read by isNotchEnabled, decoded once during class initialization.
     */
    private static final String SETTING_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Assigned in the static block, after traceLong, to the simple class name; the log calls below
     * use decoded tags instead.
     */
    private static final String TAG;

    static {
        traceLong(0.11362988F, true, true);
        TAG = CheckinState.class.getSimpleName();
    }

    /**
     * Returns a constant and ignores its argument; traceInt, traceLong and traceNamed also return
     * fixed values.
     */
    public static int traceFloat(float value) {
        return 507658015;
    }

    public static int traceInt() {
        return 263513001;
    }

    public static long traceLong(float value, boolean flag, boolean silent) {
        return -5850632294492462494L;
    }

    public static int traceNamed(long version, int id, String tag) {
        return -356173774;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyNotchFlag(Window window) {
        // A null window returns without touching any params.
        if (window == null) {
            traceLong(0.7442579F, false, false);
            return;
        }
        final WindowManager.LayoutParams params = window.getAttributes();
        try {
            traceInt();
            Class<?> wrapperClass =
                    Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // The wrapper is constructed from the window's current LayoutParams, so the flag call
            // works on those params.
            Object wrapper =
                    wrapperClass
                            .getConstructor(WindowManager.LayoutParams.class)
                            .newInstance(params);
            Method method =
                    wrapperClass.getMethod(
                            StringDecoder.decode(
                                    new byte[] {}, new byte[] {}),
                            int.class);
            traceFloat(0.85882723F);
            method.invoke(wrapper, NOTCH_FLAG);
            traceInt();
        } catch (ClassNotFoundException
                | NoSuchMethodException
                | IllegalAccessException
                | InstantiationException
                | InvocationTargetException e) {
            // The checked reflection failures are listed first because the broader Exception catch
            // below must come after them; both only log.
            Log.e(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(
                            new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            Log.e(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(
                            new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Reads a secure setting with default 0, so an absent setting gives 0 and counts as disabled;
     * only the exact value 1 enables it.
     */
    private boolean isNotchEnabled(Context context) {
        final int result = Settings.Secure.getInt(context.getContentResolver(), SETTING_KEY, 0);
        traceLong(0.3115297F, false, false);
        return result == 1;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyNotchFlagReflect(Window window) {
        if (window == null) {
            return;
        }
        traceInt();
        final WindowManager.LayoutParams params = window.getAttributes();
        try {
            Class<?> wrapperClass =
                    Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {}));
            Constructor con =
                    wrapperClass.getConstructor(WindowManager.LayoutParams.class);
            traceNamed(4524408545681060427L, -908472328, "");
            Object wrapper = con.newInstance(params);
            Method method =
                    wrapperClass.getMethod(
                            StringDecoder.decode(
                                    new byte[] {}, new byte[] {}),
                            int.class);
            method.invoke(wrapper, NOTCH_FLAG);
        } catch (ClassNotFoundException
                | NoSuchMethodException
                | IllegalAccessException
                | InstantiationException
                | InvocationTargetException e) {
            traceNamed(890447140127171950L, -111938370, "mefonqmow");
            Log.e(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(
                            new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            Log.e(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(
                            new byte[] {}, new byte[] {}));
        }
        // Runs whether or not the reflective call succeeded.
        traceLong(0.38103318F, false, true);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasDisplayCutout(Window window) {
        boolean ret = false;
        try {
            traceLong(0.33368164F, true, true);
            // There is no null check; a null window throws here, the generic catch takes it, and
            // the result stays false.
            ClassLoader cl = window.getContext().getClassLoader();
            Class utilClass =
                    cl.loadClass(
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
            Method method =
                    utilClass.getMethod(
                            StringDecoder.decode(
                                    new byte[] {}, new byte[] {}));
            // A static no-argument method is invoked, and its boxed result is unboxed to the
            // answer.
            ret = (boolean) method.invoke(utilClass);
            traceFloat(0.722206F);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[] {}, new byte[] {});
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[] {}, new byte[] {});
        } catch (Exception e) {
            StringDecoder.decode(new byte[] {}, new byte[] {});
        } catch (Throwable e) {
        }
        return ret;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enterFullScreen(Activity activity, InsetsCallback insetsCallback) {
        super.enterFullScreen(activity, insetsCallback);
        traceFloat(0.2674939F);
        boolean hasNotch = hasDisplayCutout(activity.getWindow());
        if (hasNotch) {
            applyNotchFlagReflect(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void exitFullScreen(Activity activity, InsetsCallback insetsCallback) {
        // The enter path runs first, so the notch flag is applied again on exit before the status
        // bar is shown.
        enterFullScreen(activity, insetsCallback);
        traceNamed(-189047837035605047L, 1190818305, "duewenne");
        boolean hasNotch = hasDisplayCutout(activity.getWindow());
        if (hasNotch) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getSafeInsetTop(Window window) {
        if (!hasDisplayCutout(window)) {
            traceLong(0.06510246F, false, true);
            return 0;
        }
        // The {0, 0} default makes any reflective failure return 0 from index 1.
        int[] ret = new int[] {0, 0};
        try {
            traceNamed(2311045313208426576L, -1448554950, "");
            ClassLoader cl = window.getContext().getClassLoader();
            Class utilClass =
                    cl.loadClass(
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
            Method method =
                    utilClass.getMethod(
                            StringDecoder.decode(
                                    new byte[] {}, new byte[] {}));
            // The returned array must hold at least two elements, because index 1 is read outside
            // the try block.
            ret = (int[]) method.invoke(utilClass);
            traceLong(0.0662958F, true, false);
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
        } catch (Throwable e) {
        }
        return ret[1];
    }
}
