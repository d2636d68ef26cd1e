/*
 * Draws a circular gauge as an open arc: a light grey track with a green arc over it whose length
 * follows a progress fraction. The paint is set up once at construction. onDraw recomputes the arc
 * from the current size on every draw, so the gauge follows layout changes.
 */
package pub.core.netflow.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import app.util2.ScreenUtils;

public class NetflowMonitorProgressView extends View {
    private Paint paint;
    private RectF arcRect;
    private float progress;
    private int progressColor;
    private int backgroundColor;

    public NetflowMonitorProgressView(Context context) {
        this(context, null);
    }

    public NetflowMonitorProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetflowMonitorProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NetflowMonitorProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ScreenUtils.dpToPx(context, 10.0F));
        paint.setAntiAlias(true);
        // Round caps give both ends of each arc a rounded finish.
        paint.setStrokeCap(Paint.Cap.ROUND);
        progressColor = 0xFF09D6AF;
        backgroundColor = 0xFFF4F4F5;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getWidth() / 2;
        int innerRadius = getHeight() / 2;
        // The circle is centered in the view, sized by the shorter half and inset by half the 10dp
        // stroke so the stroke is not clipped; a 200 by 160 view gives center 100, vertical center
        // 80 and a radius of 80 minus half the stroke.
        float radius = Math.min(innerRadius, center) - ScreenUtils.dpToPx(getContext(), 10.0F) / 2;
        arcRect = new RectF(center - radius, innerRadius - radius, center + radius, innerRadius + radius);
        paint.setColor(backgroundColor);
        // The track starts at 135 degrees and sweeps 270 clockwise, leaving a 90-degree gap at the
        // bottom.
        canvas.drawArc(arcRect, 135, 270, false, paint);
        paint.setColor(progressColor);
        // Progress scales the sweep from the same start: 0.5 draws 135 degrees and 1 covers the
        // whole track.
        canvas.drawArc(arcRect, 135, 270 * progress, false, paint);
    }

    public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        this.progress = progress;
        // postInvalidate schedules a redraw and may be called from threads other than the UI
        // thread.
        postInvalidate();
    }
}
