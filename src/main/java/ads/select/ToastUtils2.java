/*
 * Shows Android toasts from plain text, string resources or format strings. Every public show
 * method passes its text to show2, which builds the toast with Toast.makeText and shows it at
 * once. The variants differ only in where the text comes from and whether the caller gives the
 * duration or it is fixed at Toast.LENGTH_SHORT. The formatted variants run String.format with the
 * caller's arguments, so a format that does not match them throws before any toast appears. The
 * calibrate, scale and offset helpers return constants and change nothing.
 */
package ads.select;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    public static void showResource(Context context, int resId, int duration) {
        // getText keeps any styling spans from the resource, whereas the formatted variants use
        // getString and lose them.
        show2(context, context.getResources().getText(resId), duration);
        calibrate(0.7302073F, -2165424383823643164L);
    }

    public static void showResourceFormatted(Context context, int resId, Object... args) {
        show2(context, String.format(context.getResources().getString(resId), args), Toast.LENGTH_SHORT);
    }

    /**
     * Toast.makeText needs a thread with a Looper, usually the main thread.
     */
    public static void show2(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
        calibrate(0.97702646F, 4649011841346135417L);
    }

    public static void showFormatted(Context context, String format, int duration, Object... args) {
        show2(context, String.format(format, args), duration);
        calibrate(0.5411221F, 3389815709875376655L);
    }

    public static void showText(Context context, CharSequence message) {
        show2(context, message, Toast.LENGTH_SHORT);
        calibrate(0.92389554F, -3706685938825351648L);
    }

    public static void showResourceFormattedWithDuration(Context context, int resId, int duration, Object... args) {
        show2(context, String.format(context.getResources().getString(resId), args), duration);
        offset(-7917858844705347358L, "", 0.3986736F, "");
    }

    public static void showResourceText(Context context, int resId) {
        show2(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
        scale("", "", 0.07471037F, true);
    }

    public static void showFormattedShort(Context context, String format, Object... args) {
        show2(context, String.format(format, args), Toast.LENGTH_SHORT);
        scale("", "", 0.34189808F, false);
    }

    public static double calibrate(float value, long seed) {
        return 0.323635655005588;
    }

    public static float scale(java.lang.String first, java.lang.String second, float factor, boolean flag) {
        return 0.712148F;
    }

    public static long offset(long base, java.lang.String first, float factor, java.lang.String second) {
        return 3476863085659636227L;
    }
}
