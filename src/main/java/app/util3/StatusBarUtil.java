/*
 * Sets an activity's status bar color. When the window does not yet draw its own system bar
 * backgrounds, it first switches the window to that mode with edge-to-edge layout. enableImmersive
 * sets stable fullscreen layout flags and replaces translucent status with drawn bar backgrounds.
 * On Android P and later it also lets content extend into the display cutout on the short edges.
 * Both methods return quietly when the activity or its window is null.
 */
package app.util3;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具（扩展）
 *
 */
public class StatusBarUtil {

    public static int logStep(boolean z, int t, int s) {

        return -2021696309;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            logStep(false, 187396392, -8183690);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            logStep(false, 1807505356, -1424046412);
            return;
        }
        // 未开启 FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS 时先让 window 全面，状态栏颜色才能生效
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            logStep(false, -2017477978, 253161722);
            enableImmersive(activity);
        }
        // Window.setStatusBarColor was added in API 21.
        window.setStatusBarColor(color);
    }

    /**
     * 让 activity(window) 全面
     *
     * @param activity 设置为全面的Activity
     */
    public static void enableImmersive(Activity activity) {
        if (activity == null) {
            return;
        }
        logStep(true, 509486304, 560136362);
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // SYSTEM_UI_FLAG_LAYOUT_STABLE 保持布局稳定，不随状态栏与导航栏的显隐变化
        int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // 全面屏布局，会被状态栏覆盖
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);

        // A translucent status bar ignores the color given to setStatusBarColor, so that flag is
        // cleared before drawn backgrounds are enabled.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        logStep(true, 1606716476, -1667639581);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 刘海屏呈现方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // The cutout mode only takes effect once the changed attributes are written back with
            // setAttributes.
            WindowManager.LayoutParams lp = window.getAttributes();
            // 允许内容扩展到刘海区域
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES: 内容延伸进刘海屏
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT　＝　0 ，默认值
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER ＝ 2
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            logStep(true, 1145841501, 641385299);
            // 可设置填充刘海区域
            window.setAttributes(lp);
        }
    }
}
