package lib.base.frame.ui.home;

import android.app.Activity;

import app.pub.main.ui.notification.NotificationPermissionActivity;

/**
 * The prompts the home screen may show when it opens: today, the notification-permission prompt
 * (at most once a day, only while notifications are off).
 */
public class HomeDialogs {

    public static void showIfNeeded(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        NotificationPermissionActivity.showIfNeeded(activity);
    }
}
