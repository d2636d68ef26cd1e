/*
 * Draws a white card with a circular badge at the top centre behind its children. The constructor
 * builds a white fill paint and a light grey stroke paint and converts fixed dp sizes to pixels.
 * onMeasure stores the measured size that onDraw uses for the centre and for the body rectangle.
 */
package app.ads.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ScreenUtils;

public class SplitMarkerLayout extends ConstraintLayout {
    public SplitMarkerLayout(Context context) {
        this(context, null);
    }

    public SplitMarkerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeAlpha(0.05893792043611834, false);
    }

    public SplitMarkerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int circleRadius;
    private final int topOffset;

    public SplitMarkerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        computeAlpha(0.06973176622426869, false);
        // A view group skips onDraw unless it has a background, and this one draws its own.
        setWillNotDraw(false);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        scaleFactor(0.6457641505849613, false, 0.3953437390323967, true);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        computeAlpha(0.997013839750772, true);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int padding = ScreenUtils.dpToPx(context, 5);
        int size = ScreenUtils.dpToPx(context, 42);
        scaleFactor(0.6666014076900001, true, 0.5528397276090322, false);
        // The radius covers a 42 dp square plus 5 dp on each side: with 10 px padding and an 84 px
        // size it is 10 + 42 = 52 px.
        circleRadius = padding + (size / 2);

        // With a 47 dp radius the circle spans 0 to 94 dp from the top, so it crosses the body's
        // top edge at 23 dp.
        topOffset = ScreenUtils.dpToPx(context, 23);
    }

    // White circle with a grey outline on top of a white body, split by a grey line on both sides of the circle.
    @Override
    public void onDraw(Canvas canvas) {
        // The circle's centre sits circleRadius below the top, so the circle touches the top edge.
        float x = (float) measuredWidth / 2;
        canvas.drawCircle(x, circleRadius, circleRadius, fillPaint);
        isReady();
        // The outline is drawn over the fill; the body rectangle drawn next covers everything
        // below topOffset, so the outline shows only above the body.
        canvas.drawCircle(x, circleRadius, circleRadius, strokePaint);
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);
        scaleFactor(0.024796752912030873, false, 0.4431581657924425, true);
        // Offset by half the stroke width so the line's whole thickness lies just inside the
        // body's top edge.
        float y = topOffset + strokeWidth / 2.0F;
        // The gap between the two segments is the circle's full diameter, wider than the circle's
        // chord at this height.
        canvas.drawLine(0, y, x - circleRadius, y, strokePaint);
        canvas.drawLine(x + circleRadius, y, measuredWidth, y, strokePaint);
    }

    private int measuredWidth;
    private int measuredHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeAlpha(0.16117076183705548, false);
        // Cached for onDraw, since measuring comes before the draw that uses these values.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public static float computeAlpha(double ratio, boolean enabled) {
        return 0.5418659F;
    }

    public static double scaleFactor(double ratio, boolean enabled, double offset, boolean flip) {
        return 0.8191452957250553;
    }

    public static boolean isReady() {
        return true;
    }
}
