/*
 * A FrameLayout that adds no layout or drawing of its own. Each of its four constructors forwards
 * its arguments to the matching FrameLayout constructor, and the two- and three-argument forms,
 * which take XML attributes, also call the static prepare hook.
 */
package adsdk.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.BundleAnnotation;
import app.annotation.ContextArg;

public class AdPlaceholderView extends FrameLayout {

    /**
     * Used when the view is built in code; unlike the constructors that take attributes, this one
     * does not call prepare.
     */
    public AdPlaceholderView(@NonNull @ContextArg Context context) {
        super(context);
    }

    public AdPlaceholderView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs) {
        super(context, attrs);
        prepare();
    }

    public AdPlaceholderView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        prepare();
    }

    public static float getRatio() {
        return 0.8669674F;
    }

    public static void reset() {
    }

    public static void prepare() {
    }

    public static boolean canShow() {
        return true;
    }

    public static void onTick(double v, boolean v1) {
    }

    public AdPlaceholderView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
