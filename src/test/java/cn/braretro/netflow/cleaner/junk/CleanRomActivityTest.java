/*
 * Drives a junk scan into the clean screen and checks the stage flag, file deletion, the shown
 * freed size and the result screen's extras. Helpers install fake packages with cache files, run a
 * JunkActivity scan until its clear button shows, and poll a CleanRomActivity until it starts
 * something. Tests change the controller or Choreographer state, and tearDown puts both back.
 */
package cn.braretro.netflow.cleaner.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import ad.helper.ServiceLocator;
import adapter.JunkApp;
import cn.braretro.netflow.cleaner.SuccessActivity;
import format.FlowFormatter;
import resources.cleaner.values.R;

/** The clean screen after a junk scan: it deletes the chosen junk, counts the freed size down and opens the result. */
@RunWith(RobolectricTestRunner.class)
public class CleanRomActivityTest {

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
        // Sets the controller to update(true, true, false) after every test, so review mode set by
        // one test does not carry into the next.
        ServiceLocator.getController().update(true, true, false);
    }

    /**
     * Installs a package whose label is its name, then writes the given number of zero bytes to
     * Android/data/<pkg>/cache/junk.log. This gives the scanner one app with that much junk in one
     * file.
     */
    private static File junkFile(String pkg, int bytes) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg + "/cache");
        dir.mkdirs();
        File f = new File(dir, "junk.log");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    /** Scans, puts each listed app's size in rows, taps clean, and returns the clean screen's intent. */
    private static Intent scanAndClean(Map<String, Long> rows) throws Exception {
        JunkActivity junk = Robolectric.buildActivity(JunkActivity.class).setup().get();
        Button clear = junk.findViewById(resource.cleaner.main.R.id.btn_clear);
        // Polls up to 300 times, sleeping 10 ms and idling the main looper each pass, until the
        // clear button shows that the scan ended. It does not fail on timeout.
        for (int i = 0; i < 300 && clear.getVisibility() != android.view.View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListView list = junk.findViewById(resource.cleaner.main.R.id.lv_app_list);
        // Records each scanned row's size by package name before cleaning. A repeated package
        // would keep its last size.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            JunkApp app = (JunkApp) list.getAdapter().getItem(i);
            rows.put(app.getPackageName(), app.getSize());
        }
        // Only the intent is returned, so the caller decides when to build the clean screen and
        // whether frames are paused first.
        clear.performClick();
        return shadowOf(junk).getNextStartedActivity();
    }

    /**
     * Polls up to seconds × 10 times and moves the looper clock 100 ms each pass, so 15 gives 150
     * passes, or 15 s of looper time. peek leaves the intent in place, and an AssertionError ends
     * the wait if nothing starts.
     */
    private static Intent waitForStart(CleanRomActivity activity, int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(5);
            // The short real sleep lets work on other threads move on between looper idles.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("nothing started");
    }

    @Test
    public void theCleanStageStaysSetAfterTheListScreenIsDestroyed() {
        ActivityController<JunkActivity> list = Robolectric.buildActivity(JunkActivity.class).setup();
        // The click comes straight after setup, without waiting for the scan to finish.
        list.get().findViewById(resource.cleaner.main.R.id.btn_clear).performClick();
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(CleanRomActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup();
        list.pause().stop().destroy();
        // Destroying the list screen must not reset cleanStage, which stays at 2 once the clean
        // screen exists.
        assertEquals(2, JunkActivity.cleanStage);
    }

    @Test
    public void inReviewModeTheCleanDeletesTheJunkAndOpensTheResultWhenTheCountDownEnds() throws Exception {
        ServiceLocator.getController().update(false, true, false);
        File junk = junkFile("com.example.junky", 8192);
        Intent clean = scanAndClean(new HashMap<>());
        ShadowChoreographer.setPaused(true);

        CleanRomActivity activity = Robolectric.buildActivity(CleanRomActivity.class, clean).setup().get();
        // Allows up to 15 seconds of looper time, in 150 passes, for the count-down to end and the
        // result to open.
        Intent success = waitForStart(activity, 15);
        assertFalse(junk.exists());
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("清理完成", success.getStringExtra(SuccessActivity.EXTRA_STATUS_TEXT));
        assertEquals("垃圾清理", success.getStringExtra(SuccessActivity.EXTRA_TITLE));
    }

    @Test
    public void inFullModeTheFreedSizeIsShownAndWithNoAdTheResultOpens() throws Exception {
        // 2097152 and 1048576 bytes are 2 MiB and 1 MiB. Their sum, 3145728, is the size the
        // screen must show.
        File douyin = junkFile("com.ss.android.ugc.aweme", 2097152);
        File wechat = junkFile("com.tencent.mm", 1048576);
        Map<String, Long> rows = new HashMap<>();
        Intent clean = scanAndClean(rows);
        assertEquals(2097152L, (long) rows.get("com.ss.android.ugc.aweme"));
        // WeChat's log folder from filepath.db is absent here: on SDK 30+ the scanner adds under 10 KB for it
        long wechatExtra = rows.get("com.tencent.mm") - 1048576L;
        assertTrue(wechatExtra >= 0 && wechatExtra < 10 * 1024);
        ShadowChoreographer.setPaused(true);

        CleanRomActivity activity = Robolectric.buildActivity(CleanRomActivity.class, clean).setup().get();
        // Waits up to 150 passes of 100 ms looper time until the view holding titleTv exists. The
        // loop itself does not fail.
        for (int i = 0; i < 150 && activity.findViewById(R.id.titleTv) == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Compares against FlowFormatter's text for the two files' combined size, not for the row
        // sizes.
        assertEquals(FlowFormatter.format(2097152 + 1048576), ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
        assertFalse(douyin.exists());
        assertFalse(wechat.exists());
        assertEquals("共清理垃圾", ((TextView) activity.findViewById(R.id.contentTv)).getText().toString());

        // With no ad to show, the result opens after the count-down. Thirty seconds of looper time
        // gives it room.
        Intent success = waitForStart(activity, 30);
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
    }
}
