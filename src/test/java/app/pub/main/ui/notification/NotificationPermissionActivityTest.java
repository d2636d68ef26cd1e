/*
 * Turns notifications off in the shadow NotificationManager, starts the permission activity, taps
 * its go button and reads back the intents the activity started, in order. getNextStartedActivity
 * removes each intent it returns. The first call therefore yields the settings screen, and the
 * second, after one second of looper time, yields the guide.
 */
package app.pub.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.pub.main.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationPermissionActivityTest {

    @Test
    public void goOpensTheNotificationSettingsAndThenTheGuide() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are switched off before the activity is built, so it starts in the state
        // where the user still has to turn them on.
        shadowOf(manager).setNotificationsEnabled(false);
        NotificationPermissionActivity activity = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();

        activity.findViewById(R.id.tv_go).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The activity finishes right after sending the user to settings, yet the guide start is
        // still expected afterwards.
        assertTrue(activity.isFinishing());

        // The guide intent is only expected once the main looper has run one second of posted
        // work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
    }
}
