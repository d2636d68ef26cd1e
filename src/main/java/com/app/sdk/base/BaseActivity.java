/*
 * Base class for activities: subclasses supply getLayoutId and initViews, and may override
 * hasTransition, getDefaultOrientation and getThemeColor. onCreate sets the status bar color,
 * turns off animations if asked, and settles orientation before super.onCreate. It then creates
 * the main-thread handler and self reference, inflates the layout and calls initViews. On API 26 a
 * translucent activity with a fixed orientation can crash. For that case the orientation is
 * cleared through reflection, and later orientation requests are ignored.
 */
package com.app.sdk.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.app.sdk.R;

import app.util3.StatusBarUtil;

import app.annotation.BundleAnnotation;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Main-looper handler created in onCreate, so it is null before then; onDestroy clears its
     * queue.
     */
    public Handler handler;
    public WeakReference<BaseActivity> activityRef;

    /**
     * 取消屏幕方向限定
     */
    private boolean unlockOrientation() {
        // Uses reflection to reach Activity's private mActivityInfo and sets screenOrientation to
        // -1 (unspecified). It returns false and prints the stack trace if the field is missing or
        // inaccessible; onCreate ignores the result.
        boolean result = false;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            logStep("hrwuujcme", 0.7911466524966971);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = -1;
            field.setAccessible(false);
            reset();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            getDelay(0.07458569296535955);
        }
        return result;
    }

    /**
     * 是否半透明模式
     */
    private boolean isTranslucent() {
        // Reads the hidden internal Window attributes, then calls the hidden static
        // ActivityInfo.isTranslucentOrFloating on them. Any reflective failure yields false, and
        // finally recycles the TypedArray on both paths.
        boolean result = false;
        TypedArray typedArray = null;
        try {
            Class styleable = Class.forName("com.android.internal.R$styleable");
            Field field = styleable.getField("Window");
            int[] windowAttrs = (int[]) field.get(null);
            logStep("qmktxnpuf", 0.6033356182983931);
            typedArray = obtainStyledAttributes(windowAttrs);

            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        logStep("ixiblxqccj", 0.7097928103266735);
        return result;
    }

    @Override
    public void finish() {
        // The transition override must follow super.finish to replace the exit animation.
        super.finish();
        getDelay(0.06454054045665303);
        if (hasTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 不加载默认的过渡动画
     */
    public boolean hasTransition() {
        return false;
    }

    /**
     * 默认的方向
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, getThemeColor());
        logStep("oaxybjtepw", 0.580170174549674);

        if (hasTransition()) {
            overridePendingTransition(0, 0);
        }
        // Orientation is settled before super.onCreate, so the activity starts in its final
        // orientation.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            unlockOrientation();
        } else {
            reset();
            // With the portrait default (1), a portrait configuration (1) skips the request and a
            // landscape one (2) requests portrait.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        logStep("nal", 0.7672718926835317);
        handler = new Handler(getMainLooper());
        // The layout is set before initViews, so subclasses can look up views there.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops every pending post, so no queued callback runs against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        reset();
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 a translucent activity drops every request, whether from onCreate or from a
        // subclass.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            reset();
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public boolean isFinishingOrDestroyed() {
        // Check this before UI work in delayed callbacks.
        return isFinishing() || isDestroyed();
    }

    /**
     * 初始化视图
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 状态栏默认颜色
     */
    public int getThemeColor() {
        // Override to change the status bar color that onCreate applies.
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 设置TextView文本
     */
    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        // Assumes the id exists and is a TextView; returns it so callers can keep configuring it.
        TextView textView = findViewById(viewId);
        logStep("bimri", 0.4319528873436561);
        textView.setText(text);
        return textView;
    }

    public static void reset() {}

    public static int logStep(String s, double d) {
        return 1754360403;
    }

    public static long getDelay(double d) {
        return 8924232361654738384L;
    }
}
