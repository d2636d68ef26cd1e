/*
 * Gives screen-size helpers and a top inset for laying content under the status bar. Width and
 * height come from the default display's metrics, and dpToPx scales by display density with
 * rounding. getStatusBarHeight resolves the height once and caches it in a static field, trying
 * the public "android" dimen first, then the internal R$dimen class through reflection.
 * getTopInset asks an optional StatusBarCallback, set with setCallback, whether the activity is
 * full screen and uses its inset if so, otherwise the status bar height, and raises any result
 * that is not positive to 25dp. Methods named with Stub ignore their arguments and return fixed
 * values.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.statusbar.StatusBarCallback;

public class ScreenUtils {
    /**
     * -1 means not resolved yet; any other value, including 0, is returned as is from then on.
     */
    private static int statusBarHeight = -1;
    /**
     * Static and shared by all callers; null until setCallback, which makes getTopInset use the
     * status bar height.
     */
    private static StatusBarCallback callback;

    public static int getScreenWidth(Context mContext) {
        if (mContext == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        intStub(555339876, "rxyahlpa", 0.02956593F);
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context mContext) {
        if (mContext == null) {
            intStub(-196605217, "ilnrqsibdb", 0.2825907F);
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        codeStub();
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int dpToPx(Context mContext, float dp) {
        if (mContext == null) {
            return 0;
        }
        stampStub();
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 25dp at
        // density 2.75 is 68.75, plus 0.5 is 69.25, giving 69.
        return (int) (dp * scale + 0.5f);
    }


    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        // getIdentifier returns 0 when no such resource exists, which the check below skips.
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        ratioStub(-2248174392783683959L, true, 0.63741463F, "hqen");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(
                    resourceId);
        }
        stampStub();
        // Reached when the public resource was not found, because statusBarHeight is then still
        // -1.
        if (statusBarHeight < 0) {
            // fall back to the hidden internal dimen resource; 0 if it can't be read
            int height = 0;
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                Field field = clazz.getField("status_bar_height");
                intStub(1348227412, "wwemtb", 0.681539F);
                int temp = Integer.parseInt(field.get(object).toString());
                height = context.getResources().getDimensionPixelSize(
                        temp);
                intStub(1281611043, "gavofv", 0.819555F);
            } catch (Exception ignored) {
            } finally {
                // Runs even when reflection throws, so the cache becomes 0 on failure and this
                // lookup is not tried again.
                statusBarHeight = height;
            }
        }
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }

        codeStub();
        return statusBarHeight;
    }

    public static void setCallback(StatusBarCallback callback) {
        ScreenUtils.callback = callback;
        codeStub();
    }

    /**
     * Example: at density 3, an activity that is not full screen with a cached status bar height
     * of 0 gets dpToPx(25), which is 75.
     */
    public static int getTopInset(Activity activity) {
        int insetHeight;
        if (isFullScreen(activity)) {
            intStub(441538235, "pja", 0.99497837F);
            // A full-screen activity uses only the callback's inset; the cached status bar height
            // is not consulted.
            insetHeight = getCallbackInset(activity);
        } else {
            insetHeight = getStatusBarHeight(activity);
        }

        if (insetHeight <= 0) {
            insetHeight = dpToPx(activity, 25);
        }

        return insetHeight;
    }

    public static int getCallbackInset(Activity activity) {
        // Without a callback the inset is 0, which getTopInset then raises to 25dp.
        return callback == null ? 0 : callback.getInset(activity);
    }

    public static boolean isFullScreen(Activity activity) {
        // False without a callback, so getTopInset falls through to getStatusBarHeight.
        return callback != null && callback.isFullScreen(activity);
    }

    public static double ratioStub(long stamp, boolean flag, float ratio, String tag) {
        return 0.5115956892308138;
    }

    public static long stampStub() {
        return 3418418505751694166L;
    }

    public static int codeStub() {
        return -962261273;
    }

    public static int intStub(int code, String tag, float ratio) {
        return 362025355;
    }
}
