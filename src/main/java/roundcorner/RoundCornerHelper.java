package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a layout's drawing to a rounded rectangle. The radius comes from the styleable's
 * corner_radius attribute (a dimension) or from setCornerRadius in dp; the layout calls
 * beforeDraw/afterDraw around dispatchDraw and onLayout when its size changes.
 */
public class RoundCornerHelper {
    private final View view;
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RoundCornerHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable);
            radius = typedArray.getDimension(radiusIndex, 0);
            typedArray.recycle();
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        bounds.set(0, 0, right - left, bottom - top);
        updatePath();
    }

    public void setCornerRadius(float dpValue) {
        radius = dpValue * view.getResources().getDisplayMetrics().density;
        updatePath();
        view.invalidate();
    }

    public void beforeDraw(Canvas canvas) {
        canvas.save();
        if (radius > 0 && !bounds.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
