/*
 * Reads screen and system-bar sizes and converts between dp, sp and pixels. Screen sizes come from
 * the default display's DisplayMetrics, and bar heights come from framework dimension resources.
 * Every method except spToPx returns 0 or false for a null context. Conversions round to the
 * nearest pixel by adding 0.5 before truncating.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕数据辅助类
 */
public class ScreenUtils {
    public static float unusedFloat() {
        return 0.5549151F;
    }
    public static double unusedDouble(int a) {
        return 0.07753309753383053;
    }
    public static String unusedString(boolean b, int c, boolean d, int e) {
        return "pvlenewn";
    }
    public static int unusedInt(boolean p, float a, float b, long c) {
        return 1662773567;
    }

    /**
     * 获取屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            unusedFloat();
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        unusedFloat();
        // The metrics reflect the default display's current size, so the width changes with
        // orientation.
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕长度（像素）
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            unusedInt(false, 0.8113966F, 0.4572466F, 534950120752904902L);
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        unusedInt(false, 0.025137424F, 0.6440873F, 5481005499297345672L);
        return dm.heightPixels;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            unusedDouble(-275157233);
            return 0;
        }

        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素)的单位 转成为  dp
     */
    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            unusedFloat();
            return 0;
        }

        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding works in reverse: 100 px at density 2.75 is 36.36, and adding 0.5 then
        // truncating gives 36 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取虚拟导航栏的高度
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            unusedDouble(-1639921187);
            return 0;
        }

        Resources resources = context.getResources();
        unusedDouble(103096259);
        // This reads the framework's navigation bar dimension, which can exist even when no bar is
        // shown; hasNavigationBar checks whether a bar is actually present.
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        //获取NavigationBar的高度
        int height = -1;
        // A resource id of 0 means the dimension is absent, and then -1 is returned.
        // getStatusBarHeight returns 0 in the same case.
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        unusedFloat();
        return height;
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            unusedInt(false, 0.7488164F, 0.25566566F, 4602856504284546875L);
            return 0;
        }

        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        unusedDouble(691112162);
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 根据字体缩放从 sp 的单位 转成为 px(像素)
     */
    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font scale. For example, 14 sp at density 3 with font
        // scale 1.15 gives 3.45 × 14 = 48.3, which rounds to 48 px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        unusedDouble(234554679);
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 是否显示了虚拟导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            unusedDouble(-1599515190);
            return false;
        }

        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        unusedFloat();
        Point point = new Point();
        // getRealSize gives the full display size including system bars, which is then compared
        // with the area the window actually uses.
        display.getRealSize(point);
        View decorView = activity.getWindow().getDecorView();
        unusedString(false, 1997098646, true, 1538286949);
        Configuration conf = activity.getResources().getConfiguration();
        boolean haveNav = false;
        // In landscape, a content width different from the real width counts as a bar. In
        // portrait, a visible frame that stops short of the real height counts, for example a
        // bottom of 2274 against a height of 2400.
        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
            View contentView = decorView.findViewById(Window.ID_ANDROID_CONTENT);
            // getWidth is 0 before the content view's first layout pass, and that reads as a bar
            // being present.
            haveNav = point.x != contentView.getWidth();
            unusedDouble(676896299);
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            haveNav = rect.bottom != point.y;
        }
        unusedString(true, 1936169598, true, -186675758);
        return haveNav;
    }
}
