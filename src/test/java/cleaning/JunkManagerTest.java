/*
 * Runs the junk scan and cleanup on a simulated device. junk installs a package and writes a file
 * of a chosen size into its external cache folder; registering a ProgressCallback with SdkHolder
 * is followed by a scan whose finish the test awaits. JunkManager.getInstance().getJunkItems then
 * holds the found entries, and cleanFiles deletes only the entries passed in, reporting a total
 * size and a finish through FileSizeListener. Each wait uses a latch with a ten-second limit.
 */
package cleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import junk.scanner.FileSizeListener;
import junk.scanner.ProgressCallback;
import model.CacheEntry;
import sdk.SdkHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JunkManagerTest {

    /**
     * Installs the package on the shadow package manager and writes the given number of zero bytes
     * to Android/data/<pkg>/cache/junk.log on external storage, returning the file so the test can
     * check whether it survives.
     */
    private static File junk(String pkg, int bytes) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg + "/cache");
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        dir.mkdirs();
        File f = new File(dir, "junk.log");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    @Test
    public void scanThenCleanTheChosenAppOnly() throws Exception {
        // Sizes 1000 and 3000 differ, so the reported total shows which file was counted.
        File keep = junk("com.example.keep", 1000);
        File drop = junk("com.example.drop", 3000);

        CountDownLatch scanned = new CountDownLatch(1);
        SdkHolder.getInstance().register(RuntimeEnvironment.getApplication(), new ProgressCallback() {
            @Override public void onFolderScanned(String packageName, long size, boolean isDone) { }
            @Override public void onScanFinished(long totalSize) { scanned.countDown(); }
            @Override public void onProgress(int percent, String path, long currentSize) { }
        });
        // await returns false on timeout, so a scan that never finishes fails here instead of
        // hanging.
        assertTrue(scanned.await(10, TimeUnit.SECONDS));

        List<CacheEntry> chosen = new ArrayList<>();
        for (CacheEntry entry : JunkManager.getInstance().getJunkItems()) {
            // Picks entries by package name; a second entry for the same package would fail the
            // size check below.
            if (entry.getPackageName().equals("com.example.drop")) chosen.add(entry);
        }
        assertEquals(1, chosen.size());

        CountDownLatch cleaned = new CountDownLatch(1);
        long[] total = {0};
        JunkManager.getInstance().cleanFiles(chosen, new FileSizeListener() {
            @Override public void onTotalSize(long size) { total[0] = size; }
            @Override public void onFinished() { cleaned.countDown(); }
            @Override public void onFileRemoved(long size) { }
        });
        assertTrue(cleaned.await(10, TimeUnit.SECONDS));
        // 3000 is the drop file alone; 4000 would mean the kept app's file was counted too.
        assertEquals(3000, total[0]);
        assertFalse(drop.exists());
        assertTrue(keep.exists());
    }

    @Test
    public void cleaningNothingStillFinishes() throws Exception {
        CountDownLatch cleaned = new CountDownLatch(1);
        // Starts at -1, so a listener that never reports a total fails the check against 0.
        long[] total = {-1};
        JunkManager.getInstance().cleanFiles(new ArrayList<>(), new FileSizeListener() {
            @Override public void onTotalSize(long size) { total[0] = size; }
            @Override public void onFinished() { cleaned.countDown(); }
            @Override public void onFileRemoved(long size) { }
        });
        assertTrue(cleaned.await(10, TimeUnit.SECONDS));
        // An empty list still gets a total of 0 and an onFinished call.
        assertEquals(0, total[0]);
    }
}
