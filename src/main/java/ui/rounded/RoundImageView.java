/*
 * An ImageView whose image is clipped to rounded corners. A shared RoundedViewHelper reads the
 * radii from XML attributes, and the CornerRadiusSupport setters can change them at runtime. Each
 * layout passes the view's bounds to the helper, and each draw clips the canvas before the image
 * is painted.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.annotation.BundleAnnotation;
import app.annotation.ContextArg;

import app.roundview.RoundedViewHelper;
import app.roundview.CornerRadiusSupport;

public class RoundImageView extends AppCompatImageView implements CornerRadiusSupport {

    /**
     * The three-argument constructor creates this helper, and the other two constructors reach it
     * through this(...), so it exists before any setter or layout call made after construction.
     */
    private RoundedViewHelper helper;

    public RoundImageView(@NonNull @ContextArg Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundedViewHelper(this, context, attrs);
        markStep(-4404324252330250219L);
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        computeHint(0.7367958419540577d, 0.3625948905819152d, true);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        markStep(8433251737466459892L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping has to come before super.onDraw, otherwise the image is painted with square
        // corners.
        helper.clipRoundedCorners(canvas);
        computeHint(0.33188156405577274d, 0.01046532100517883d, false);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        computeHint(0.9277477588210699d, 0.6692841172876823d, false);
        // Runs after super.onLayout, so getWidth and getHeight already hold the new size that is
        // passed to the helper.
        helper.setSize(changed, l, t, r, b, getWidth(), getHeight());
    }

    public static void markStep(long stamp) { }

    public static int computeHint(double ratio, double bias, boolean flag) { return 1130629734; }
}
