/*
 * Checks the notification channels the app registers at start, and the ongoing speed notice the
 * main screen posts. startMainScreen marks privacy as already shown, builds MainActivity and its
 * splash, and ends the splash at once. Received-byte counters are set through ShadowTrafficStats
 * before and after the start, so the notice has a change to report. tearDown sets the controller
 * back to (true, true, false), undoing the (false, true, false) that the review-mode test sets.
 */
package net.valrorel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

import ad.helper.ServiceLocator;
import app.sdk.core.activity.PortraitSplashActivity;
import app.sdk.core.activity.SplashManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The app's notification channels and the main screen's ongoing speed notice. */
@RunWith(RobolectricTestRunner.class)
public class SpeedNotificationTest {

    private NotificationManager manager;

    @Before
    public void setUp() {
        StartDevice.taskRunning();
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        ServiceLocator.getController().update(true, true, false);
    }

    private MainActivity startMainScreen() {
        // Stored before MainActivity starts, so the start can proceed without the consent step
        // these tests do not drive.
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent splash = shadowOf(main.get()).getNextStartedActivity();
        Robolectric.buildActivity(PortraitSplashActivity.class, splash).setup();
        SplashManager.getInstance().onFinish(0);
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    @Test
    public void theAppCreatesItsTwoNotificationChannelsAtStart() {
        // No page has been built in this test, so both channels must come from the Application's
        // own start.
        NotificationChannel common = manager.getNotificationChannel("commom");
        NotificationChannel netflow = manager.getNotificationChannel("netflow");
        assertNotNull(common);
        assertNotNull(netflow);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, netflow.getImportance());
        assertEquals("消息通知", netflow.getName().toString());
    }

    @Test
    public void theMainScreenKeepsAnOngoingSpeedNoticeThatOpensIt() {
        // Received bytes rise by 10240 (5,000,000 to 5,010,240) across the 1.5 s idle, so the main
        // screen has a non-zero change to show.
        ShadowTrafficStats.setTotalRxBytes(5_000_000);
        startMainScreen();
        ShadowTrafficStats.setTotalRxBytes(5_010_240);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Notification notice = shadowOf(manager).getNotification(1002);
        assertNotNull(notice);
        assertEquals("netflow", notice.getChannelId());
        // FLAG_ONGOING_EVENT marks a notice the user cannot swipe away.
        assertTrue((notice.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue(shadowOf(notice).getContentTitle().toString().startsWith("省流量赚钱已启动 | 已赚"));
        // getSavedIntent reads the intent wrapped in the PendingIntent, so the page the notice
        // opens can be checked.
        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void inReviewModeNoSpeedNoticeIsShown() {
        ServiceLocator.getController().update(false, true, false);
        startMainScreen();
        // Idles longer than the 1.5 s that was enough in the other test, so an absent notice
        // cannot be put down to timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(manager).getNotification(1002));
    }
}
