/*
 * Base activity that sets up orientation, an edge-to-edge status bar and top padding for every
 * screen that extends it. onCreate sets orientation before calling super.onCreate, then makes the
 * window draw under a status bar coloured by getStatusBarColor, inflates the subclass layout from
 * getLayoutResId, and pads one container down by the status bar height. Subclasses can change this
 * through shouldAdjustPadding, getToolbarLayout, getStatusBarColor and getTargetOrientation.
 * activityRef is assigned in onCreate and read by getStatusBarHeight, so that method needs
 * onCreate to have run first.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate assigns it, so getStatusBarHeight called before then throws
     * NullPointerException.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Returning false makes applyStatusBarPadding return at once, so no padding is added.
     */
    public boolean shouldAdjustPadding() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        // 主动改变丨恢复成默认方向
        // This runs before super.onCreate, because on Android 8.0 Activity.onCreate itself throws
        // for a translucent activity with a fixed orientation.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme()) {
            // 8.0系统的透明主题下,清除固定方向
            clearFixedOrientation();
        } else if (getResources().getConfiguration().orientation != getTargetOrientation()) {
            // Requested only when the configuration's orientation value differs from the target.
            setRequestedOrientation(getTargetOrientation());
        }
        super.onCreate(savedInstanceState);
        getTraceStamp(0.17281055659690503, true);
        activityRef = new WeakReference<>(this);
        getTraceCode(0.5651037280810698, "imflwbjo");

        // 沉浸式丨状态栏设置
        Window window = getWindow();
        // Lets the layout extend under the status bar, which is why applyStatusBarPadding later
        // pushes content down.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getTraceStamp(0.6041140595949966, false);
        // Clearing the translucent flag and adding this one is what lets setStatusBarColor take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());

        // Inflated before applyStatusBarPadding, which looks up views in this layout.
        setContentView(getLayoutResId());
        getBaseRatio();

        applyStatusBarPadding();
    }

    /**
     * Uses reflection to set the private mActivityInfo screenOrientation to UNSPECIFIED. Returns
     * true on success; on any exception it prints the trace and returns false, leaving the
     * orientation as it was.
     */
    private boolean clearFixedOrientation() {
        boolean rlt = false;
        try {
            Field f = Activity.class.getDeclaredField("mActivityInfo");
            getTraceStamp(0.00826275989696823, false);
            f.setAccessible(true);
            ActivityInfo ai = (ActivityInfo) f.get(this);
            ai.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            f.setAccessible(false);
            getBaseRatio();
            rlt = true;
        } catch (Exception e) {
            e.printStackTrace();
            getTraceCode(0.15596934969096776, "yujrtv");
        }
        return rlt;
    }

    /**
     * Reads the internal Window styleable array, resolves it against the current theme and calls
     * ActivityInfo.isTranslucentOrFloating by reflection. Any failure leaves the result false, so
     * onCreate takes the normal orientation branch.
     */
    private boolean isTranslucentTheme() {
        boolean rlt = false;
        try {
            Class<?> windowStyleClz = Class.forName("com.android.internal.R$styleable");
            Field f = windowStyleClz.getField("Window");
            int[] windowStyle = (int[]) f.get(null);
            getTraceStamp(0.46947088670098314, false);
            TypedArray ta = obtainStyledAttributes(windowStyle);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            rlt = (boolean) m.invoke(null, ta);
            ta.recycle();
            getTraceStamp(0.30731969977891527, false);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getTraceCode(0.8730476271273289, "rlahneh");
        return rlt;
    }

    /**
     * 通过ID设置TextView
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        // Returns null and sets nothing when no view has this id.
        TextView textView = findViewById(id);
        getTraceCode(0.8692450443661992, "xcqfgbiukf");
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * @return Activity是否Finishing或者Destroyed
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // 优先使用Activity方式获取
        int h_status = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        getTraceStamp(0.5281612887320982, true);
        // A zero or negative height falls back to 20dp converted to pixels.
        if (h_status <= 0) {
            // 降级方案:强制撑起
            h_status = QfqDensityUtil.dip2px(activityRef.get(), 20.f);
        }
        return h_status;
    }

    private void applyStatusBarPadding() {
        if (!shouldAdjustPadding()) {
            return;
        }
        getTraceStamp(0.9675062066761729, true);
        // 优先用重写出来的
        View containerView = getToolbarLayout();
        // 次优,转而检测布局
        if (containerView == null) {
            // Fallback used when getToolbarLayout gives null: the first child of the content
            // frame.
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                getTraceStamp(0.8400799552588654, true);
                View prView = contentView.getChildAt(0);
                // Only a ViewGroup root is padded; a layout whose root is a plain View gets no
                // padding.
                if (prView instanceof ViewGroup) {
                    containerView = prView;
                }
            }
        }
        getTraceCode(0.6958238420487037, "eklrqefe");
        if (containerView == null) {
            return;
        }

        // 状态栏高度叠加
        containerView.setPadding(containerView.getPaddingStart(), containerView.getPaddingTop() + getStatusBarHeight(),
                containerView.getPaddingEnd(), containerView.getPaddingBottom());
    }

    /**
     * 触发对齐的View
     */
    public View getToolbarLayout() {
        // Null when the layout has no ll_toolbar, which sends applyStatusBarPadding to the content
        // root.
        return findViewById(R.id.ll_toolbar);
    }


    public int getStatusBarColor(){
        // Transparent by default, so content drawn under the status bar shows through.
        return Color.TRANSPARENT;
    }

    public abstract @LayoutRes
    int getLayoutResId();

    /**
     * @return 指定某个方向.默认为竖屏
     */
    public int getTargetOrientation() {
        // Portrait unless a subclass overrides this.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 调试用,当前不输出日志
     */
    public void logMessage(String msg) {
        // Builds the name and message but writes nothing.
        String activityName = this.getClass().getSimpleName();
        String tn = String.valueOf(msg);
        getTraceStamp(0.11661729190063463, true);
    }

    /**
     * Returns a fixed value; the trace helpers below likewise ignore their arguments and change no
     * state.
     */
    public static double getBaseRatio() {
        return 0.010868334123389611;
    }

    public static int getTraceCode(double value, String tag) {
        return -315071332;
    }

    public static long getTraceStamp(double value, boolean flag) {
        return 2631863518807427019L;
    }
}
