/*
 * Fills the ActivityManager's app-task list with one running task, holding one activity with
 * MainActivity on top. App code that inspects its own tasks at start then finds them running.
 * Tests call it before building any page.
 */
package net.valrorel.app.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import java.util.Collections;

/** What Android shows the app at its start: its task runs with the launcher page on top. */
public final class StartDevice {

    private StartDevice() {
    }

    public static void taskRunning() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        info.topActivity = new ComponentName(app, MainActivity.class);
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(info);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
    }
}
