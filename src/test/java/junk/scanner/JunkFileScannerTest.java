/*
 * Covers the junk scanner and the delete task. Each scan test installs packages in Robolectric's
 * package manager, runs JunkFileScanner on a new thread and joins it, so every callback and saved
 * entry is in place before the assertions. Scan results reach the test through ProgressCallback,
 * and what was found is read back from CacheManager and the bundled path database. The delete
 * tests run FileDeleteTask directly on the test thread, with a FileSizeListener that records what
 * it hears.
 */
package junk.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cache.CacheManager;
import model.CacheEntry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JunkFileScannerTest {

    /**
     * Creates the folder and its parents first, then writes the given number of zero bytes, so the
     * file's length is exactly that number.
     */
    static File write(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    /**
     * Registers a package whose application info carries the same name. No launcher activity is
     * added for it.
     */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void scanMeasuresTheAppCacheFolderAndSavesIt() throws Exception {
        install("com.example.junky");
        // The folder the test expects the scan to measure for this package, under external storage
        // at Android/data/<package>/cache.
        File cacheDir = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.junky/cache");
        write(cacheDir, "a.tmp", 3000);
        // Nested folders count too: 3000 bytes at the top plus 2000 in sub gives the 5000 asserted
        // below.
        write(new File(cacheDir, "sub"), "b.tmp", 2000);

        // Arrays let the anonymous callback write results back. A total of -1 shows that
        // onScanFinished was never called.
        final long[] total = {-1};
        final List<String> packages = new ArrayList<>();
        ProgressCallback callback = new ProgressCallback() {
            @Override public void onFolderScanned(String packageName, long size, boolean isDone) {
                // Only folders reported as done are recorded, in the form package=size.
                if (isDone) packages.add(packageName + "=" + size);
            }
            @Override public void onScanFinished(long totalSize) { total[0] = totalSize; }
            @Override public void onProgress(int percent, String path, long currentSize) { }
        };
        // JunkFileScanner is a Runnable. Starting it on a thread and joining waits for the whole
        // scan before any assertion.
        Thread t = new Thread(new JunkFileScanner(RuntimeEnvironment.getApplication(), callback));
        t.start();
        t.join();

        assertEquals(5000, total[0]);
        assertEquals(Collections.singletonList("com.example.junky=5000"), packages);
        // Besides the callbacks, the found folder is saved in CacheManager as exactly one entry
        // with its path and size.
        List<CacheEntry> saved = CacheManager.getInstance().getEntries();
        assertEquals(1, saved.size());
        assertEquals(cacheDir.getAbsolutePath(), saved.get(0).getPath());
        assertEquals(5000, saved.get(0).getSize());
    }

    @Test
    public void knownFoldersComeFromTheBundledDatabase() throws Exception {
        // This package has rows in the bundled path database. After the scan, filepath.db must
        // also exist in the app's databases folder.
        install("com.tencent.mm");
        Thread t = new Thread(new JunkFileScanner(RuntimeEnvironment.getApplication(), null));
        t.start();
        t.join();
        final List<CacheEntry> rows = new ArrayList<>();
        // The query runs on its own thread and is joined, so rows is complete before the checks.
        Thread q = new Thread(() -> rows.addAll(cn.braretro.netflow.cleaner.database.PathDatabase
                .getInstance(RuntimeEnvironment.getApplication()).getCacheDao().getByPackageName("com.tencent.mm")));
        q.start();
        q.join();
        assertFalse(rows.isEmpty());
        assertEquals("com.tencent.mm", rows.get(0).getPackageName());
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("filepath.db").exists());
    }

    @Test
    public void scanProgressOfAnAppKnownToTheDatabaseEndsAt100() throws Exception {
        install("com.tencent.mm");
        // -1 means no progress was ever reported. The last percent reported must be exactly 100.
        final int[] last = {-1};
        ProgressCallback callback = new ProgressCallback() {
            @Override public void onFolderScanned(String packageName, long size, boolean isDone) { }
            @Override public void onScanFinished(long totalSize) { }
            @Override public void onProgress(int percent, String path, long currentSize) { last[0] = percent; }
        };
        Thread t = new Thread(new JunkFileScanner(RuntimeEnvironment.getApplication(), callback));
        t.start();
        t.join();
        assertEquals(100, last[0]);
    }

    @Test
    public void anAppListedOnlyByItsManyLauncherEntriesIsScanned() throws Exception {
        // Nothing else is installed, so the scan falls back to the launcher entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Eleven launcher entries for one package; the scan must report that package once, not
        // once per entry.
        for (int i = 0; i < 11; i++) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.tencent.mm";
            info.activityInfo.name = "com.tencent.mm.Launcher" + i;
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = "com.tencent.mm";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        final List<String> packages = new ArrayList<>();
        ProgressCallback callback = new ProgressCallback() {
            @Override public void onFolderScanned(String packageName, long size, boolean isDone) {
                if (isDone) packages.add(packageName);
            }
            @Override public void onScanFinished(long totalSize) { }
            @Override public void onProgress(int percent, String path, long currentSize) { }
        };
        Thread t = new Thread(new JunkFileScanner(RuntimeEnvironment.getApplication(), callback));
        t.start();
        t.join();
        assertEquals(Collections.singletonList("com.tencent.mm"), packages);
    }

    @Test
    public void deleteTaskRemovesTheFolderAndReportsSizes() throws Exception {
        // A folder under the app cache directory holding 100 bytes at the top and 50 in inner. The
        // entry's size of 150 is set by hand to match.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk");
        write(dir, "a", 100);
        write(new File(dir, "inner"), "b", 50);
        CacheEntry entry = new CacheEntry("p");
        entry.setPath(dir.getAbsolutePath());
        entry.setSize(150);

        // reported[0] keeps the total from onTotalSize, and reported[1] adds up each removed size.
        final long[] reported = {0, 0};
        final boolean[] finished = {false};
        new FileDeleteTask(Collections.singletonList(entry), new FileSizeListener() {
            @Override public void onTotalSize(long size) { reported[0] = size; }
            @Override public void onFinished() { finished[0] = true; }
            @Override public void onFileRemoved(long size) { reported[1] += size; }
        }).run();

        // The total heard is 150, the entry's size, and the removed sizes must also add up to 150.
        assertEquals(150, reported[0]);
        assertEquals(150, reported[1]);
        assertTrue(finished[0]);
        // The folder itself must be gone, not only the files inside it.
        assertFalse(dir.exists());
        assertFalse(new File(dir, "a").exists());
        assertFalse(new File(dir, "inner/b").exists());
    }

    @Test
    public void deleteTaskWithNoListReportsNothing() {
        final boolean[] called = {false};
        // A null list is accepted, and the listener hears nothing, not even onFinished.
        new FileDeleteTask(null, new FileSizeListener() {
            @Override public void onTotalSize(long size) { called[0] = true; }
            @Override public void onFinished() { called[0] = true; }
            @Override public void onFileRemoved(long size) { called[0] = true; }
        }).run();
        assertFalse(called[0]);
    }
}
