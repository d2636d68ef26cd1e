/*
 * Builds an ongoing, alert-once notification and posts it through app.util3.NotificationHelper,
 * using a channel id and name fixed here. Call init first with the activity that a tap should
 * reopen. Without init the notification still shows, but it has no tap action. The id given to
 * showNotification is both the notification id and the PendingIntent request code.
 */
package notify;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The main screen's ongoing notification (live speed and saved data). A tap brings the app back.
 */
public class NotificationHelper {
    private static final NotificationHelper INSTANCE = new NotificationHelper();
    private static final String CHANNEL_ID = "netflow";
    private static final String CHANNEL_NAME = "消息通知";

    /**
     * Only the activity's class is stored, not the instance, so no activity object is kept alive
     * by this singleton.
     */
    private Class<? extends Activity> target;

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Remembers the screen a tap on the notification opens.
     */
    public void init(Activity activity) {
        if (activity != null) {
            target = activity.getClass();
        }
    }

    public void showNotification(Context context, int id, CharSequence title, String text) {
        if (context == null) {
            return;
        }
        NotificationCompat.Builder builder = app.util3.NotificationHelper.createBuilder(context, CHANNEL_ID,
                CHANNEL_NAME, context.getApplicationInfo().icon);
        // Reposting with the same id updates the notification quietly instead of alerting again,
        // because of setOnlyAlertOnce.
        builder.setContentTitle(title).setContentText(text).setOngoing(true).setOnlyAlertOnce(true);
        if (target != null) {
            // SINGLE_TOP reuses the target if it is already on top of its task instead of stacking
            // a second copy.
            Intent intent = new Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_IMMUTABLE exists from API 23. Older versions get no extra flags.
            int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent, flags));
        }
        Notification notification = builder.build();
        app.util3.NotificationHelper.showNotification(context, id, notification);
    }
}
