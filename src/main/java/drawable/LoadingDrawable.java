/*
 * Rotates another drawable about the centre of its bounds while it animates. start schedules run
 * about every 16 ms through the drawable callback, each run advances the angle by the time that
 * has passed, and stop cancels the schedule. Bounds, size, alpha and colour filter all pass
 * through to the wrapped drawable.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** Spinning loading indicator: turns the given drawable round while started. */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {
    private static final long FRAME_MS = 16;
    /**
     * 0.36 degrees per millisecond is 360 degrees a second, so one full turn each second.
     */
    private static final float DEGREES_PER_MS = 0.36f;
    private final Drawable inner;
    private boolean running;
    private float angle;
    private long last;

    public LoadingDrawable(Resources resources, int drawableId) {
        inner = resources.getDrawable(drawableId);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        inner.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return inner.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return inner.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int save = canvas.save();
        canvas.rotate(angle, b.exactCenterX(), b.exactCenterY());
        inner.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        // The angle follows real elapsed time, not frame count, so a late frame catches up. For
        // example, 20 ms since the last run adds 7.2 degrees, and the modulo keeps the angle from
        // 0 up to just under 360.
        angle = (angle + (now - last) * DEGREES_PER_MS) % 360f;
        last = now;
        invalidateSelf();
        // A run that is already queued when stop clears running draws once more and does not
        // reschedule, so the loop ends.
        if (running) {
            scheduleSelf(this, now + FRAME_MS);
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            // Resetting last here stops the idle time before start from showing up as one big jump
            // in the angle.
            last = SystemClock.uptimeMillis();
            scheduleSelf(this, last + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        inner.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        inner.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
