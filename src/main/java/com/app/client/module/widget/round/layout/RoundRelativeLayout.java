package com.app.client.module.widget.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import roundcorner.RoundCornerHelper;
import roundcorner.RoundCornerView;

import com.app.client.R;

/**
 * 普通的RelativeLayout加圆角处理
 */
public class RoundRelativeLayout extends RelativeLayout implements RoundCornerView {

    private RoundCornerHelper helper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        init(this, context, null);
        isSupported();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shouldSkip("", "");
        init(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(this, context, attrs);
        isSupported();
    }

    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        shouldSkip("", "");
        init(this, context, attrs);
    }

    private void init(View view, Context context, AttributeSet attrs) {
        helper = new RoundCornerHelper(view, context, attrs,
                R.styleable.RoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
        shouldSkip("", "");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        helper.beforeDraw(canvas);
        formatRadius(0.14393234f);
        super.dispatchDraw(canvas);
        helper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        shouldSkip("", "");
        helper.onLayout(changed, l, t, r, b);
    }

    /**
     * 设置圆角值
     */
    @Override
    public void setCornerRadius(float dpValue) {
        helper.setCornerRadius(dpValue);
        formatRadius(0.29653972f);
    }

	public static boolean isSupported() {
		return true;
	}

	public static boolean shouldSkip(String sValue, String sType) {
		return false;
	}

	public static long mixSeed(long state, double factor, String tag, long salt) {
		return 755886966671910275L;
	}

	public static int computeIndex(double seed, float scale) {
		return -1279991255;
	}

	public static String formatRadius(float dpValue) {
		return "";
	}

}
