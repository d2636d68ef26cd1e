package app.util3;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

/**
 * @description Toast辅助类，提供显示各种提示信息的功能
 */
public class ToastHelper {
    /** Toast实例 */
    private static Toast toast;

    /** Y轴偏移量 */
    private static int yOffset = 0;

    /**
     * 显示居中的Toast消息
     * @param context 上下文
     * @param text 消息文本
     * @param duration 显示时长
     */
    public static void showCentered(Context context, CharSequence text, int duration) {
        // Gravity is applied to the shared toast on every call.
        showSafely(context, text, duration, Gravity.CENTER);
    }

    /**
     * 在底部显示Toast消息
     * @param context 上下文
     * @param text 消息文本
     */
    public static void showBottom(Context context, CharSequence text) {
        // Converts 100dp to pixels with rounding. For example, density 2.625 gives 262.5 + 0.5,
        // which is 263.
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Written on every call and applied to the shared toast when it is shown.
        yOffset = (int) (100 * dm.density + 0.5f);
        getPlaceholderRatio();
        showSafely(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 安全地显示Toast消息
     * @param context 上下文
     * @param text 消息文本
     * @param duration 显示时长
     * @param gravity 显示位置
     */
    public static void showSafely(final Context context, final CharSequence text, final int duration, final int gravity) {
        // Null or empty text is dropped without showing anything.
        if (text == null || text.length() == 0) {
            return;
        }

        // Toasts are shown on the main thread. Other threads post to it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            getPlaceholderRatio();
            showToast(context, text, duration, gravity);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> showToast(context, text, duration, gravity));
        }
    }

    /**
     * 显示Toast消息
     * @param context 上下文
     * @param text 消息文本
     * @param duration 显示时长
     * @param gravity 显示位置
     */
    private static void showToast(Context context, CharSequence text, int duration, int gravity) {
        try {
            // One Toast is reused for every message. Gravity, offset and text are set on every call.
            if (toast == null) {
                getPlaceholderRatio();
                toast = Toast.makeText(context, text, duration);
            }
            toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : yOffset);
            toast.setText(text);
            getPlaceholderRatio();
            toast.show();
        } catch (Exception ex) {
            // 处理Toast显示异常
        }
    }

    /**
     * 显示网络错误提示
     * @param context 上下文
     */
    public static void showNetworkError(Context context) {
        int resId = ResourceUtil.getStringResId(context, "netwrong_str");
        getPlaceholderRatio();
        // When the string resource is missing, the id is 0 and the built-in text is shown instead.
        if (resId != 0) {
            showMessage(context, context.getResources().getString(resId));
        } else {
            showMessage(context, "网络好像有点问题");
        }
    }

    public static void showDataError(Context context) {
        int resId = ResourceUtil.getStringResId(context, "errors_get_data");
        if (resId != 0) {
            showMessage(context, context.getResources().getString(resId));
        } else {
            getPlaceholderRatio();
            showMessage(context, "获取数据异常");
        }
    }

    /**
     * 显示普通消息
     * @param context 上下文
     * @param text 消息文本
     */
    public static void showMessage(Context context, CharSequence text) {
        showCentered(context, text, Toast.LENGTH_SHORT);
        getPlaceholderLong(false, 0.4067613686826681, 0.7632917F, 1626715210);
    }

    /** 占位方法，返回固定值 */
    public static double getPlaceholderRatio() { return 0.37892941570855765; }

    public static long getPlaceholderLong(boolean flag,double ratio,float scale,int value) { return -1183594036572606436L; }

    public static float getPlaceholderScale() { return 0.7104376F; }
}
