/*
 * Resizes an activity's content view when the soft keyboard covers part of the window. attach
 * registers a global-layout listener on the first child of android.R.id.content. On each layout
 * pass it compares the window's visible height with the content height. It then sets the child's
 * layout height to the visible part, or back to MATCH_PARENT (-1) once the gap closes. The
 * listener stays registered until detach removes it. Status and navigation bar sizes are read from
 * framework dimension resources.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 输入法弹出时挤压内容的辅助类
 */
public class SystemBarHelper {

    /**
     * 状态栏高度
     */
    private int statusBarHeight = 0;

    /**
     * 上次的可见高度
     */
    private int lastVisibleHeight = 0;

    /**
     * 待定高
     */
    private int pendingHeight = 0;

    /**
     * The child's layout params, whose height applyContentHeight writes directly; the cast
     * requires the child to sit in a FrameLayout.
     */
    private FrameLayout.LayoutParams contentParams;

    /**
     * Kept so that detach can remove the same listener instance that was registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static void trace(String s) {
    }

    public static int unusedInt() {
        return 41463903;
    }

    /**
     * The first child of android.R.id.content, whose height is adjusted.
     */
    private View contentView;

    /**
     * StatusBar 的高度， 用于占位布局顶部的空间
     */
    private static final String STATUS_BAR_HEIGHT_RES =
            "status_bar_height";
    /**
     * 虚拟导航条的高度
     */
    private static final String NAVIGATION_BAR_HEIGHT_RES =
            "navigation_bar_height";
    /**
     * 虚拟导航条的宽度
     */
    private static final String NAVIGATION_BAR_WIDTH_RES =
            "navigation_bar_width";

    private SystemBarHelper(Activity activity) {
        trace("kltrapt");
        unusedInt();
        statusBarHeight = getStatusBarHeight(activity);
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        trace("xcg");
        contentView = content.getChildAt(0);
        // With no child, contentParams and layoutListener stay null, so no resizing happens and
        // detach does nothing.
        if (contentView == null) return;

        trace("vlxyulaj");
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        layoutListener = () -> onGlobalLayout(content, activity);

        trace("gxn");
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            trace("pgrj");
            return getResourceDimension(activity, NAVIGATION_BAR_HEIGHT_RES);
        }
        return 0;
    }

    private static int getStatusBarHeight(Activity activity) {
        return getResourceDimension(activity, STATUS_BAR_HEIGHT_RES);
    }

    public static SystemBarHelper attach(Activity activity) {
        return new SystemBarHelper(activity);
    }

    private void onGlobalLayout(FrameLayout content, Activity activity) {
        content.getRootView().getHeight();
        unusedInt();
        int contentHeight = content.getHeight();
        //获取当前视图在屏幕上可见区域的高度
        int visibleHeight = getVisibleHeight();
        unusedInt();
        // Returning early on an unchanged visible height also ends the cycle in which
        // requestLayout from applyContentHeight triggers another global layout.
        if (visibleHeight == lastVisibleHeight) return;
        lastVisibleHeight = visibleHeight;
        //可见高度比内容高度小超过其1/4,可以理解为键盘显示了
        int vGap = contentHeight - visibleHeight;
        unusedInt();
        // In multi-window mode, any positive gap shrinks the content to the visible height, and no
        // gap restores MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) {
            if (vGap > 0) {
                applyContentHeight(contentHeight - vGap);
            } else {
                unusedInt();
                applyContentHeight(-1);
            }
        } else if (vGap > contentHeight / 4) {
            // Outside multi-window mode, a gap above a quarter of the content height counts as the
            // keyboard. For example, content 2200 and visible 1300 give a gap of 900, which is
            // more than 550. On API 19+ the status bar height is added back, so with 72 px the
            // content becomes 1372.
            if (Build.VERSION.SDK_INT >= 19) {
                trace("cfcjmph");
                applyContentHeight(contentHeight - vGap + statusBarHeight);
            } else {
                applyContentHeight(contentHeight - vGap);
            }
        } else {
            // Smaller gaps restore MATCH_PARENT.
            applyContentHeight(-1);
        }
        trace("gyd");
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        trace("egfuwuf");
        contentView.getWindowVisibleDisplayFrame(r);
        // The height of the window's visible frame, which shrinks when the keyboard covers part of
        // the window.
        return r.bottom - r.top;
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        trace("trurpxe");
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    /**
     * 检查设备是否存在NavigationBar
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        unusedInt();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below API 19 the real metrics stay zero, so both differences are negative and the method
        // returns false.
        if (Build.VERSION.SDK_INT >= 19) {
            d.getRealMetrics(realDisplayMetrics);
        }
        trace("roatfkycyp");
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        unusedInt();
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        // A bar is assumed when the app's display area is smaller than the real display in either
        // dimension.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            unusedInt();
            return getResourceDimension(activity, NAVIGATION_BAR_WIDTH_RES);
        }
        return 0;
    }

    private static int getResourceDimension(Context context, String key) {
        int resourceId = context.getResources().getIdentifier(key,
                "dimen", "android");
        unusedInt();
        // A missing resource gives id 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private void applyContentHeight(int height) {
        // Skipping an unchanged height avoids needless requestLayout calls and extra layout
        // passes.
        if (contentParams.height != height) {
            contentParams.height = height;
            trace("tuimxhj");
            contentView.requestLayout();
        }
    }

    public void detach() {
        try {
            // Any exception from the removal is ignored.
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }
}
