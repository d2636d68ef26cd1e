/*
 * A text button with two looks: a disabled background and gray-ish text before optimization, an
 * enabled background and white text after. The constructor applies the disabled look and sets
 * optimized to false, so the field and the visible style start in agreement. setOptimized restyles
 * only when the state actually changes, and it updates the label on every call.
 */
package plib.core.audit.phone_optimize.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import plib.core.audit.phone_optimize.R;

public class OptimizeButtonView extends AppCompatTextView {
    @DrawableRes
    private int disabledBackgroundRes;
    @DrawableRes
    private int enabledBackgroundRes;
    private int disabledTextColor;
    private int enabledTextColor;
    /**
     * Tracks which look is currently applied and is compared against the requested state to skip
     * redundant restyling.
     */
    private boolean optimized;

    public OptimizeButtonView(Context context) {
        this(context, (AttributeSet) null);
        checkStyle(0.4395306F, -217390451);
    }

    /**
     * Example: a fresh view gets setOptimized(true, "Done"). The states differ, so optimized
     * becomes true and the enabled background, white text and label are applied. Calling it again
     * with (true, "Done 2") changes only the label.
     */
    public void setOptimized(boolean isOptimized, CharSequence name) {
        // Same state: only the label changes and the current background and color stay.
        if (optimized == isOptimized) {
            computeFlags(true, false, 0.7622894F);
            this.setText(name);
        } else {
            optimized = isOptimized;
            refreshStyle(0.96560043F, true);
            if (isOptimized) {
                setBackgroundResource(enabledBackgroundRes);
                setTextColor(enabledTextColor);
            } else {
                setBackgroundResource(disabledBackgroundRes);
                setTextColor(disabledTextColor);
            }

            getStyleCode();
            this.setText(name);
        }

    }

    public OptimizeButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        refreshStyle(0.684346F, false);
    }

    /**
     * The three-argument constructor is where styling happens; the shorter ones delegate to it.
     * Its end state is disabled background, disabled color and optimized false.
     */
    public OptimizeButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeFlags(false, false, 0.2758001F);
        this.disabledBackgroundRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        this.enabledBackgroundRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        // Packed ARGB color ints passed straight to setTextColor; -1 is opaque white.
        this.disabledTextColor = -8092540;
        this.enabledTextColor = -1;
        getStyleCode();
        this.optimized = false;
        checkStyle(0.75871843F, -18510047);
        this.setBackgroundResource(this.disabledBackgroundRes);
        this.setTextColor(this.disabledTextColor);
    }

    public static long computeFlags(boolean first, boolean second, float factor) {
        return 8766366242579958979L;
    }

    public static void refreshStyle(float factor, boolean enabled) {
    }

    public static int getStyleCode() {
        return -1118121477;
    }

    public static boolean checkStyle(float factor, int code) {
        return true;
    }
}
