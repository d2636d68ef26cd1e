/*
 * Checks that a junk scan lists the two installed packages that have cache files, and that
 * cleaning deletes only the package left checked. The test writes 4096-byte files for both and
 * waits for the scan to show the clear button. It then unchecks one row, reads the selected names
 * from the intent the click starts, and builds CleanRomActivity from that intent to carry out the
 * deletion.
 */
package cn.braretro.netflow.cleaner.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import resource.cleaner.main.R;

/**
 * A plain Application is used, so Utils.init has to be given this test's application before each
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JunkActivityTest {

    @Before
    public void useThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Installs the package with its name as label and writes a fixed 4096 bytes to the named file
     * in its Android/data cache folder.
     */
    private static File junkFile(String pkg, String name) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg + "/cache");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[4096]);
        }
        return f;
    }

    /**
     * Polls at most 300 times, about 3 s of 10 ms sleeps, idling the main looper each pass. It
     * returns quietly on timeout, leaving the assertions after it to report a failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void scanListsTheAppsWithJunkAndCleanDeletesOnlyTheCheckedOnes() throws Exception {
        File keep = junkFile("com.example.keep", "k.log");
        File drop = junkFile("com.example.drop", "d.log");

        JunkActivity activity = Robolectric.buildActivity(JunkActivity.class).setup().get();
        Button clear = activity.findViewById(R.id.btn_clear);
        waitFor(() -> clear.getVisibility() == android.view.View.VISIBLE);
        ListView list = activity.findViewById(R.id.lv_app_list);
        // Two rows, one for each package given a cache file above.
        assertEquals(2, list.getAdapter().getCount());

        // Uncheck the app whose junk stays.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            adapter.JunkApp app = (adapter.JunkApp) list.getAdapter().getItem(i);
            if (app.getPackageName().equals("com.example.keep")) {
                // Changing the row's item directly, not through its view, is enough for the click
                // to leave that package out.
                app.setChecked(false);
            }
        }
        clear.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The selected extra carries the checked package names. With one row unchecked, only the
        // other remains.
        ArrayList<String> selected = next.getStringArrayListExtra("selected");
        assertEquals(1, selected.size());
        assertEquals("com.example.drop", selected.get(0));

        Robolectric.buildActivity(CleanRomActivity.class, next).setup();
        // Deletion happens after the clean screen is built, so the test waits for the file to
        // vanish before checking both files.
        waitFor(() -> !drop.exists());
        assertFalse(drop.exists());
        assertTrue(keep.exists());
    }
}
