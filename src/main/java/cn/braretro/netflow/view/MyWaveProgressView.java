/*
 * Draws a circular progress gauge with an animated wave fill on top of the layout's children.
 * setInfo stores progress on a 0–100 scale. dispatchDraw paints a translucent disc, then a water
 * body clipped to the disc, whose level and wave height follow the progress. Each draw schedules
 * the next one 80 ms later, so the wave keeps moving and new values appear without an explicit
 * invalidate.
 */
package cn.braretro.netflow.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqDensityUtil;

public class MyWaveProgressView extends FrameLayout {

    /**
     * waveLength and amplitudeBase start at 0 and are sized from the view on the first draw;
     * waveShift is the horizontal animation offset in pixels.
     */
    private float progress = 0.3f, amplitudeBase, waveLength, waveShift, ratio, amplitude;

    private String subtitle = "";

    private String title = "";

    private Paint paint, textPaint, linePaint;

    private Path dragPath, clipPath;

    public MyWaveProgressView(@NonNull Context context) {
        super(context);
        progress = 0.3f; subtitle = ""; title = ""; ratio = 0.0f; amplitude = 0.0f; amplitudeBase = 0.0f; waveLength = 0.0f; waveShift = 0.0f;
        initPaints();
    }

    public MyWaveProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progress = 0.3f; subtitle = ""; title = ""; ratio = 0.0f; amplitude = 0.0f; amplitudeBase = 0.0f; waveLength = 0.0f; waveShift = 0.0f;
        initPaints();
    }

    private void setTextStyle(int textSizeDp, int color, Typeface typeface) {
        textPaint.setColor(color);
        textPaint.setTextSize(QfqDensityUtil.dip2px(getContext(), textSizeDp));
        textPaint.setTypeface(typeface);
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        paint = new Paint();
        paint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        clipPath = new Path();
        dragPath = new Path();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.save();
        final int width = getWidth() - (0);
        final int height = getHeight() - (0);
        // The circle sits at (width/2, width/2) with radius width/2, so it fills the top square of
        // the view; height only feeds the amplitude.
        final float centerX = width / 2;
        final float centerR = centerX;
        paint.setStyle(Paint.Style.FILL);
        // At exactly 100 the disc is tinted orange and no wave is drawn, but the next frame is
        // still scheduled.
        paint.setColor(progress == 100.0f ? 0x99FF4C00 : 0x70000000);
        canvas.drawCircle(centerX, centerX, centerR, paint);
        dragPath.reset();
        clipPath.reset();
        if (progress == 100.0f) {
            postInvalidateDelayed(80L);
            canvas.restore();
            return;
        }
        // Sized only while non-positive, so the first draw with a real size fixes them.
        if (waveLength <= 0.0f) {
            waveLength = 1.8f * width;
        }
        if (amplitudeBase <= 0.0f) {
            amplitudeBase = 0.05f * height;
        }
        ratio = this.progress / 100.0f;
        // 4r(1−r) is 0 when empty or full and 1 at half: height 200 gives base 10, and progress 25
        // gives r 0.25, factor 0.75, amplitude 7.5 px.
        amplitude = amplitudeBase * (-4.0f * ratio * ratio + 4.0f * ratio);
        // The water line is measured from the top using width, so width 200 at r 0.25 puts it at y
        // 150.
        float offsetYCur = (1.0f - ratio) * width;
        float offsetXCur = 0.0f;
        // The shift grows 5 px per frame and wraps back to -waveLength once past waveLength,
        // giving a repeating drift to the right.
        if (waveShift > waveLength) {
            waveShift = -waveLength;
        }
        waveShift += 5.0f;
        dragPath.moveTo(-waveLength + waveShift, offsetYCur);
        // Each pass draws one wavelength as two quadratic halves, dipping down by amplitude and
        // then rising by it. It runs until x passes width + waveLength, so the right edge is
        // covered.
        for (offsetXCur = (-waveLength + waveShift); offsetXCur < width + waveLength; offsetXCur += waveLength) {
            dragPath.quadTo(offsetXCur + waveLength / 4.0f, offsetYCur + amplitude, offsetXCur + waveLength / 2.0f, offsetYCur);
            dragPath.quadTo(offsetXCur + waveLength / 4.0f * 3, offsetYCur - amplitude, offsetXCur + waveLength, offsetYCur);
        }
        // Drops from the last wave point to the bottom and back to x 0, so the closed path is the
        // water body below the curve.
        dragPath.lineTo(offsetXCur, getHeight());
        dragPath.lineTo(0.0f, getHeight());
        dragPath.close();
        clipPath.addCircle(centerX, centerX, centerR, Path.Direction.CCW);
        // Intersecting with the circle keeps only the water inside the disc.
        clipPath.op(dragPath, Path.Op.INTERSECT);
        paint.setColor(0x5000D3FF);
        canvas.drawPath(clipPath, paint);
        postInvalidateDelayed(80L);
        canvas.restore();
    }

    private float halfway(float x, float y) {
        return x + (y - x) / 2.0f;
    }

    private float midpoint(float x, float y) {
        return x + (y - x) / 2.0f;
    }

    /**
     * progress is expected on the 0–100 scale that dispatchDraw divides by 100 and compares with
     * 100.
     */
    public void setInfo(float progress, String title, String subTitle) {
        this.progress = progress;
        this.title = title;
        this.subtitle = subTitle;
    }
}
