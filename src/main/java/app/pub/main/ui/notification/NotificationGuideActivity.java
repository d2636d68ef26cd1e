/*
 * Shows a small panel at the bottom of the screen with the app's launcher icon, guiding the user
 * to turn on notifications, and closes itself five seconds after it is set up. start() launches it
 * so that it stays out of the recent-apps list. initContent turns the window into a full-width,
 * content-height strip anchored to the bottom-left. The window does not take focus and does not
 * capture touches outside its bounds, so the screen beneath stays usable. A delayed runnable on
 * the shared handler calls dismiss, which finishes the activity.
 */
package app.pub.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.pub.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 去开启通知的引导Activity
 */
public
class NotificationGuideActivity extends BaseActivity {

    @Override
    public
    boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public
    int getStatusBarColor() {
        return 0;
    }

    @Override
    public
    int getContentLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public
    void initContent(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        setFullscreen(false);
        // With the MATCH_PARENT width set below, the bottom-left gravity makes the panel span the
        // whole bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // FLAG_NOT_FOCUSABLE leaves key input with the window behind, and FLAG_NOT_TOUCH_MODAL
        // lets touches outside this window's bounds reach the windows behind it.
        int flag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        flag |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.flags += flag;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setFullscreen(false);
        // The edited attributes take effect only once they are written back to the window.
        window.setAttributes(layoutParams);

        ImageView iconIv = findViewById(R.id.notification_large_icon);
        // The icon is resolved by resource name at runtime, so the panel shows whichever launcher
        // icon the build packages.
        iconIv.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        trackEvent("bugemlxw");

        // 5s后自动消失
        handler.postDelayed(this::dismiss, 5000);
    }

    public static
    void setFullscreen(boolean isFullscreen) {
    }

    private
    void dismiss() {
        finish();
    }

    public static
    void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        trackEvent("ilwkk");
        // EXCLUDE_FROM_RECENTS keeps this short-lived panel out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    public static
    double getGuideRatio(double first, double second) {
        return 0.3815632632550835;
    }

    public static
    boolean trackEvent(String event) {
        return true;
    }

    public static
    float getFadeAlpha(long start, float fraction, long end) {
        return 0.8344001F;
    }
}
