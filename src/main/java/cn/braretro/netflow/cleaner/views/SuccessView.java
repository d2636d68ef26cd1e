/*
 * Shows a success graphic with two ripple views that grow and fade in an endless loop.
 * Construction inflates the layout into this view and looks up both ripple views. startRipple
 * starts the first ripple at once and the second 500 ms later, so the two waves are out of step.
 * stopAnimation cancels both animation sets and clears the views, and it can be called before any
 * ripple has started.
 */
package cn.braretro.netflow.cleaner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import resources.netflow.generated.R;

public class SuccessView extends RelativeLayout {

    private View rippleView1;// 波纹1
    private View rippleView2;// 波纹2

    /**
     * The sets stay null until startRipple runs; they are kept only so stopAnimation can cancel
     * them.
     */
    private AnimationSet rippleSet1;// 波纹1动画set
    private AnimationSet rippleSet2;// 波纹2动画set

    public SuccessView(Context context) {
        this(context, null);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every other constructor chains here, so initView runs exactly once per instance.
     */
    public SuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        final LayoutInflater lif = LayoutInflater.from(getContext());
        // Passing this as root attaches the layout's children directly, which is what lets the
        // findViewById calls below find the ripples.
        lif.inflate(R.layout.cleaner_view_success, this);

        rippleView1 = findViewById(R.id.ripple1);
        rippleView2 = findViewById(R.id.ripple2);
    }

    public void stopAnimation() {
        if (rippleSet1 != null) {
            rippleSet1.cancel();
        }
        if (rippleSet2 != null) {
            rippleSet2.cancel();
        }
        if (rippleView1 != null) {
            rippleView1.clearAnimation();
        }
        if (rippleView2 != null) {
            rippleView2.clearAnimation();
        }
    }

    public void startRipple() {
        rippleSet1 = createRippleAnimation();
        rippleView1.startAnimation(rippleSet1);
        // The 500 ms delay puts the second wave a quarter of the 2000 ms cycle behind the first.
        postDelayed(this::startRippleAnimation, 500);
    }

    private void startRippleAnimation() {
        rippleSet2 = createRippleAnimation();
        rippleView2.startAnimation(rippleSet2);
    }

    /**
     * Each call builds a fresh set, so each view gets its own instance. Over 2000 ms the view
     * scales from 1x to 3x around its centre while alpha drops from 1 to 0. Both values are
     * linear, so at 1000 ms it is 2x and half transparent, and then it restarts forever.
     * AnimationSet(false) keeps each child's own interpolator.
     */
    private AnimationSet createRippleAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 3f, 1f, 3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        return set;
    }
}
