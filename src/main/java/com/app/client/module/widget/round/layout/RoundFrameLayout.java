package com.app.client.module.widget.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import roundcorner.RoundCornerHelper;
import roundcorner.RoundCornerView;

import com.app.client.R;

/**
 * 普通的FrameLayout加圆角处理
 */
public class RoundFrameLayout extends FrameLayout implements RoundCornerView {

    private RoundCornerHelper helper;

    public RoundFrameLayout(Context context) {
        super(context, null);
        init(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(this, context, attrs);
        computeKey(false, 0.027746726465620597, 0.010847867f, -620998444);
    }

    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(this, context, attrs);
        computeKey(false, 0.6337677285091499, 0.1678831f, 1501481448);
    }

    private void init(View view, Context context, AttributeSet attrs) {
        helper = new RoundCornerHelper(view, context, attrs,
                R.styleable.RoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        helper.beforeDraw(canvas);
        computeKey(false, 0.9507150244101524, 0.8530459f, -386981827);
        super.dispatchDraw(canvas);
        helper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        computeCode(0.8448537205280574, 0.5836840418978416, 0.8683608794437244);
        helper.onLayout(changed, l, t, r, b);
    }

    /**
     * 设置圆角值
     */
    @Override
    public void setCornerRadius(float dpValue) {
        helper.setCornerRadius(dpValue);
        computeKey(true, 0.858690558294182, 0.32539684f, 1595290244);
    }

	public static long computeKey(boolean flag, double factor, float value, int code) {
		return 4118927482958742945L;
	}

	public static int computeCode(double a, double b, double c) {
		return 1442725483;
	}

}
