/*
 * A TextView with a rounded background that can be solid, gradient or stroked. Unlike the other
 * rounded views it clips nothing. Its shape comes only from the GradientDrawable that
 * RoundDrawableHelper builds from XML attributes, and that drawable is installed as the background
 * once, at construction.
 */
package ui.rounded;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ui.rounded.drawable.RoundDrawableHelper;

import app.annotation.BundleAnnotation;
import app.annotation.ContextArg;

public class RoundTextView extends AppCompatTextView {

    private RoundDrawableHelper helper;

    public RoundTextView(@NonNull @ContextArg Context context) {
        this(context, null);
        scaleFactor(6750006071883272015L, -3212134610815661152L, -4522680949919203591L);
    }

    public RoundTextView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFactor(-581060552206917341L, -3852555178467612170L, -69284380276446913L);
    }

    public RoundTextView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleFactor(-7142124818087081656L, 2982708577723220995L, 2336815603304670903L);
        // Receives defStyleAttr, so style defaults from the theme feed the helper's attribute
        // lookup just as they feed the TextView's.
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // Runs after the superclass constructor, so it replaces any background set through XML or
        // a style.
        setBackgroundDrawable(helper.getDrawable());
    }

    public static long hashSeed(double bias, int major, String suffix) { return 8704553491835032896L; }
    public static float scaleFactor(long key1, long key2, long key3) { return 0.5443334f; }
    public static double ratio() { return 0.7767909533094588d; }
    public static void applyTint(float factor, double bias, double ratio) { }
}
