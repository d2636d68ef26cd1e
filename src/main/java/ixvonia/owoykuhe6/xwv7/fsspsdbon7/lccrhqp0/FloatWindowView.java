/*
 * A floating view that can be dragged inside its parent, snaps to the nearer left or right edge on
 * release, and treats a short, nearly still touch as a click. onTouchEvent drives it: DOWN records
 * start points, refreshes the bounds and cancels any snap; MOVE shifts the view by the finger's
 * delta within the bounds; UP starts the snap, then decides on the click.
 */
package ixvonia.owoykuhe6.xwv7.fsspsdbon7.lccrhqp0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflow.goldmedalgem.R;

public class FloatWindowView extends FrameLayout {
    /**
     * Raw screen coordinates at press, used only for the click distance test.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Coordinates of the last handled event; each move applies the delta from these, so the view
     * tracks the finger wherever inside it the touch began.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Largest x and y that keep the view inside the parent, recomputed on each press.
     */
    private int maxX;
    private int maxY;
    /**
     * Presses held longer than this many milliseconds never count as clicks.
     */
    private final long clickTimeout = 500;
    private long downTime;
    private View.OnClickListener clickListener;
    private ValueAnimator animator;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();
                // Bounds are refreshed per press, so a change in parent or view size takes effect
                // at the next touch.
                updateBounds();
                // Cancelling a running snap keeps it from setting x while the finger drags.
                stopAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap starts on every release, so a tap also moves the view to an edge.
                animateToEdge();
                // Example: press at 0 ms and release at 600 ms; 600 > 500, so no click.
                if (System.currentTimeMillis() - downTime > clickTimeout) {
                    break;
                }
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                // Travel over 20 px on either axis is a drag; moving from x 100 to 125 is 25 px
                // and suppresses the click.
                if (Math.abs(rawX - downRawX) > 20 || Math.abs(rawY - downRawY) > 20) {
                    break;
                }
                if (clickListener != null) {
                    clickListener.onClick(FloatWindowView.this);
                }
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float tX = rawX - lastRawX;
        float tY = rawY - lastRawY;

        // Example: at x 40 with a -60 px move, newX is -20 and is clamped to 0.
        float newX = getX() + tX;
        float newY = getY() + tY;

        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }

        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }

        setX(newX);
        setY(newY);

        lastRawX = rawX;
        lastRawY = rawY;
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // Without a parent the previous bounds stay, which are zero before the first measured
            // press.
            maxX = parent.getWidth() - this.getWidth();
            maxY = parent.getHeight() - this.getHeight();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            // Listeners are removed first, so cancel does not run the end listener, which would
            // call back into this method.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    // Snaps the view to the nearer horizontal edge of the parent
    private void animateToEdge() {
        final float start = getX();
        // Example: maxX 800 and x 300; 300 < 400, so the offset animates from 0 to -300, ending at
        // x 0; from x 500 it goes to +300, ending at 800.
        boolean isLeft = start < maxX / 2f;

        animator = ValueAnimator.ofFloat(0, isLeft ? -start : maxX - start);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> updatePosition(start, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the finished animator lets the next press skip cancelling it.
                stopAnimation();
            }
        });
        animator.start();
    }

    private void updatePosition(float start, ValueAnimator animator) {
        // The captured start stays fixed for the whole run, and each frame sets x to start plus
        // the animated offset.
        float value = (Float) animator.getAnimatedValue();
        setX(start + value);
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }
}
