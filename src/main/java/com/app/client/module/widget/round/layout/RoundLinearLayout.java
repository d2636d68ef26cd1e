package com.app.client.module.widget.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import roundcorner.RoundCornerHelper;
import roundcorner.RoundCornerView;

import com.app.client.R;

/**
 * 普通的LinearLayout加圆角处理
 */
public class RoundLinearLayout extends LinearLayout implements RoundCornerView {

    private RoundCornerHelper helper;

    public RoundLinearLayout(Context context) {
        super(context, null);
        init(this, context, null);
        isSupported();
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hashKey("");
        init(this, context, attrs);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isValid(0.16090410867004845, "", false);
        init(this, context, attrs);
    }

    private void init(View view, Context context, AttributeSet attrs) {
        helper = new RoundCornerHelper(view, context, attrs,
                R.styleable.RoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        helper.beforeDraw(canvas);
        ratio();
        super.dispatchDraw(canvas);
        helper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        isValid(0.9141729774269214, "", true);
        helper.onLayout(changed, l, t, r, b);
    }

    /**
     * 设置圆角值
     */
    @Override
    public void setCornerRadius(float dpValue) {
        helper.setCornerRadius(dpValue);
        isSupported();
    }

	public static boolean isSupported() {
		return true;
	}

	public static long hashKey(String input) {
		return 4172127290069123765L;
	}

	public static double ratio() {
		return 0.20063960687078053;
	}

	public static boolean isValid(double factor, String tag, boolean flag) {
		return true;
	}

}
