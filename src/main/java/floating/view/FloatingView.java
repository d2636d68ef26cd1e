/*
 * Moves this layout across a rectangle at constant horizontal speed, with vertical motion derived
 * from a random angle, so it travels diagonally and bounces between the bottom and the top. hide()
 * positions the view, makes it visible and starts motion, waiting for the first layout when no
 * range is known. setVisibility(VISIBLE) leads into hide(), and any other visibility stops the
 * motion. Each animator segment runs from the current x to the opposite horizontal limit, and its
 * end listener starts the next segment unless stopped is set. A bound Lifecycle pauses the motion
 * on ON_PAUSE and resumes it on ON_RESUME.
 */
package floating.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 飘浮组件, 匀速运动.
 */
public class FloatingView extends RelativeLayout {
    /**
     * Angle in degrees used to turn horizontal travel into vertical travel, re-drawn for each
     * segment.
     */
    private int angle;
    private long maxDuration;
    private ValueAnimator animator;
    /**
     * True while the view is moving upward.
     */
    private boolean reversed;
    /**
     * True when the current segment runs leftward, toward movingRange.left.
     */
    private boolean atRightEdge;
    /**
     * When true, the end of a segment does not chain into a new one.
     */
    private boolean stopped;
    /**
     * Guards hide() against re-entry and stays true while the motion runs.
     */
    private boolean hidden;

    /**
     * Bounds of the motion in parent coordinates. The rect is empty until it is set or taken from
     * the parent.
     */
    private final Rect movingRange;

    /**
     * Per-segment start and end x, and the y at which the segment began.
     */
    private int startX;
    private int endX;
    private int startY;

    private final Random random;

    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public FloatingView(@NonNull Context context) {
        this(context, null);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet set) {
        this(context, set, 0);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        this(context, set, defStyleAttr,0);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr, int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        angle = 60;
        maxDuration = 5000L;
        movingRange = new Rect();
        random = new Random();
        // Raises the view's elevation so it draws above siblings with lower Z.
        setTranslationZ(10);
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect movingRange) {
        // Null or empty rects are ignored and the previous range is kept.
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    /**
     * 开始沿一个初始角度飘动
     */
    private void startMoving() {
        // No motion unless the range is strictly wider and taller than the view, which also stops
        // it before the view has a size.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }

        // Listeners are removed before cancel, because cancel fires onAnimationEnd and the old
        // listener would start another segment.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        startY = (int) getY();
        // Gives an angle from 30 to 69 degrees.
        angle = 30 + random.nextInt(40);

        computeHorizontalRange();

        animator = ObjectAnimator.ofInt(startX, endX);
        int distance = Math.abs(startX - endX);
        // The duration is distance × 6 ms, for example 500 px → 3000 ms, so every segment moves at
        // the same speed.
        animator.setDuration((long) (distance / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> updatePosition(distance, valueAnimator));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (stopped) {
                    hidden = false;
                } else {
                    startMoving();
                }
            }

        });
        animator.start();
    }

    private void ensureMovingRange() {
        // Falls back to the visible part of the parent in the parent's own coordinates. This needs
        // a ViewGroup parent, so it works only while attached.
        if (movingRange.isEmpty()) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
        }
    }

    /**
     * 计算动画所需的横向移动的最小值和最大值
     */
    private void computeHorizontalRange() {
        int width = getWidth();

        // x is compared exactly with the limits. With left 0, right 1000 and width 200: at x = 800
        // the view heads to 0, at x = 0 it heads to 800, and anywhere else it keeps the last
        // direction.
        float x = getX();
        // The direction flips only when x is exactly at the left or the right limit. Otherwise the
        // last direction is kept.
        if (x == movingRange.left) {
            atRightEdge = false;
        }
        if (x == (movingRange.right - width)) {
            atRightEdge = true;
        }
        startX = (int) x;

        if (atRightEdge) {
            endX = movingRange.left;
        } else {
            endX = movingRange.right - width;
        }
    }

    /**
     * y = startY ± horizontal progress / tan(angle). At 45° each 100 px across gives 100 px
     * vertically, and at 60° about 58 px. On reaching the bottom limit, or 0 when moving up, the
     * direction flips and cancel ends the segment. The end listener then starts a new segment from
     * the current position.
     */
    private void updatePosition(int distance, ValueAnimator animation) {
        int x = (int) animation.getAnimatedValue();

        setX(x);

        int difference;
        if (atRightEdge) {
            difference = distance - x;
        } else {
            difference = x - startX;
        }

        int y;

        if (reversed) {
            y = (int) (startY - difference / Math.tan(Math.toRadians(angle)));
        } else {
            y = (int) (startY + difference / Math.tan(Math.toRadians(angle)));
        }

        setY(y);

        if (!reversed && y >= movingRange.bottom - getHeight()) {
            reversed = true;
            // animator can restart himself.
            animator.cancel();
        }

        if (reversed && y <= 0) {
            reversed = false;
            animator.cancel();
        }
    }
    /**
     * Picks an x offset in [0, right − width) from left and a y offset in [0, bottom − height)
     * from top. An axis without room is left unchanged.
     */
    private void setRandomPosition() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        int maxRange = movingRange.right;
        int minRange = movingRange.bottom - viewHeight;

        if (maxRange - viewWidth > 0) {
            int marginX = random.nextInt(maxRange - viewWidth);
            int posX = movingRange.left + marginX;
            setX(posX);
        }

        if (minRange > 0) {
            int marginY = random.nextInt(movingRange.bottom - viewHeight);
            int posY = movingRange.top + marginY;
            setY(posY);
        }
    }

    /**
     * Places the view at the right limit and at y = 0, skipping any axis without room.
     */
    private void clampPosition() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        int right = movingRange.right - viewWidth;
        int bottom = movingRange.bottom - viewHeight;

        if (right > 0) {
            setX(right);
        }

        if (bottom > 0) {
            setY(0);
        }
    }

    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    /**
     * The range must be known before positioning. The setVisibility(VISIBLE) call reaches
     * hide(false), which returns at once because hidden is already true, so startMoving runs only
     * here.
     */
    private void show(boolean changePosition) {
        ensureMovingRange();
        if (changePosition) {
            setRandomPosition();
        } else {
            clampPosition();
        }
        setVisibility(VISIBLE);
        startMoving();
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * 停止动画.
     */
    public void stopAnimation() {
        stopped = true;
        hidden = false;

        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 是否正在浮动
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * Pauses and resumes the floating animation with the given lifecycle.
     *
     * @param lifecycle lifecycle
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // A null lifecycle is ignored. The new observer is added at once, even while the view is
        // detached.
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                // The stored observer is removed from the lifecycle it was added to.
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            boundLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the observer kept from bindLifecycle, so pause and resume work again after
        // reattaching.
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The motion stops on detach. The observer is removed, but both references are kept for
        // the next attach.
        stopAnimation();
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
        }
    }

    /**
     * Starts floating, waiting for the first layout if the moving range is not known yet.
     *
     * @param animationEnd if true, the view is made invisible first and then placed at a
     *                     random position; otherwise it is moved to the top right corner.
     */
    public void hide(boolean animationEnd) {
        // A call while the motion is already running or waiting is ignored.
        if (hidden) return;
        if (animationEnd) {
            // setVisibility(INVISIBLE) runs stopAnimation, which clears hidden and sets stopped,
            // so the two assignments below must come after it.
            setVisibility(INVISIBLE);
        }
        hidden = true;
        stopped = false;

        // Size and range are unknown before layout, so show waits for the first layout. The
        // listener removes itself so it runs only once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(animationEnd);
                }
            });
        } else {
            show(animationEnd);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Any state other than VISIBLE stops the motion. VISIBLE clears stopped and calls
        // hide(false), which does nothing if motion is already running or waiting.
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            stopped = false;
            hide(false);
        }
    }
}
