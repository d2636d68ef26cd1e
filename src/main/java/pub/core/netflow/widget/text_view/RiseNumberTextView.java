/*
 * A text view that counts a number up from 0 to a target. Callers set the target with
 * setIntNumber, setFloatNumber or setNumber, optionally a duration and an end listener, then call
 * start. The mode picks an integer or a float ValueAnimator, and the float path shows two decimals
 * using the English locale. The state field blocks a new start until the update listener sees the
 * animation reach its end.
 */
package pub.core.netflow.widget.text_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import animation.NumberAnimator;

/**
 * 可以实现数字增长动画的控件.
 */
public class RiseNumberTextView extends AppCompatTextView implements NumberAnimator {

    /**
     * Entry i is the largest value with i + 1 digits; the last is Integer.MAX_VALUE.
     */
    public static final int[] DIGIT_LIMITS = new int[]{9, 99, 999, 9999,
            99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};

    private final static int STATE_IDLE = 0;
    private final static int STATE_RUNNING = 1;

    /**
     * Any value other than 1 selects the float animation; all constructors start in float mode.
     */
    private int mode; // 1整数动画模式，2浮点数动画模式
    private boolean floatMode;
    private int state = STATE_IDLE;

    private long duration = 1000;
    private float startValue;
    private float endValue;

    private EndListener endListener = null;

    /**
     * Returns the digit count of a non-negative value: for 150 it fails 9 and 99, matches 999 at i
     * = 2 and returns 3. Every int is at most Integer.MAX_VALUE, so at worst the last entry
     * matches and 10 is returned; negative values match the first entry and give 1.
     */
    public static int indexForDigits(int digits) {
        int i = 0;
        do {
            if (digits <= DIGIT_LIMITS[i])
                return i + 1;
        } while (++i < DIGIT_LIMITS.length);
        return -1;
    }

    public RiseNumberTextView(Context context) {
        super(context);
        mode = 2;
        floatMode = true;
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mode = 2;
        floatMode = true;
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mode = 2;
        floatMode = true;
    }

    private void startIntAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt((int) startValue, (int) endValue);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            setText(animation.getAnimatedValue().toString());
            // 监听动画结束事件
            if (animation.getAnimatedFraction() >= 1f) {
                state = STATE_IDLE;
                if (endListener != null) {
                    endListener.onAnimationEnd();
                }
            }
        });
        valueAnimator.start();
    }

    private void startFloatAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startValue, endValue);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            float usedValue = (float) animation.getAnimatedValue();
            String str;
            // On the last frame endValue itself is formatted; %.2f rounds, so 3.14159 shows as
            // "3.14".
            if (usedValue == endValue) {
                str = String.format(Locale.ENGLISH,"%.2f", endValue);
            } else {
                str = String.format(Locale.ENGLISH,"%.2f", usedValue);
            }
            setText(str);
            // 监听动画结束事件
            if (animation.getAnimatedFraction() >= 1f) {
                state = STATE_IDLE;
                if (endListener != null) {
                    endListener.onAnimationEnd();
                }
            }
        });
        valueAnimator.start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Returns this so calls chain, as in setIntNumber(5).setDuration(500).start().
     */
    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener listener) {
        this.endListener = listener;
    }

    /**
     * Ignored while an animation is running; state is marked running before the animator starts.
     */
    @Override
    public void start() {
        if (!isRunning()) {
            state = STATE_RUNNING;
            if (mode == 1) {
                startIntAnimation();
            } else {
                startFloatAnimation();
            }
        }
    }

    public boolean isRunning() {
        return state == STATE_RUNNING;
    }

    /**
     * Each setter resets the start to 0, so every run counts up from zero.
     */
    @Override
    public RiseNumberTextView setIntNumber(int number) {
        mode = 1;
        endValue = number;
        startValue = 0f;
        return this;
    }

    @Override
    public RiseNumberTextView setFloatNumber(float number) {
        // Prints the raw value to standard output before switching to float mode.
        System.out.println(number);
        mode = 2;
        endValue = number;
        startValue = 0f;
        return this;
    }

    /**
     * Always uses the float animation and only records the floatMode flag.
     */
    @Override
    public RiseNumberTextView setNumber(float number, boolean floatMode) {
        mode = 2;
        endValue = number;
        this.floatMode = floatMode;
        startValue = 0f;
        return this;
    }

    public interface EndListener {
        void onAnimationEnd();
    }

}
