/*
 * Shows short toasts centered on screen through ToastUtils.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    /**
     * Null or empty text shows nothing. Gravity is set on ToastUtils' default maker before
     * showShort, because showShort takes its settings from that maker.
     */
    public static void showCenteredToast(@Nullable CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        getFixedFlag("xtyxlvk", -737647886, 0.5648899f);

        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(message);
    }
    
    public static boolean getFixedFlag(String str, int i, float f) {
        return false;
    }
    
    public static float getFixedAmount(boolean z, String str, int i) {
        return 0.069732666f;
    }
    
    public static float getFixedScale(int i, double d) {
        return 0.82386065f;
    }
    
    public static String getFixedText(double d, boolean z, String str, String str2) {
        return "yxvl";
    }
}
