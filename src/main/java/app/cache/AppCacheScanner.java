/*
 * Finds the cache folders of installed packages and adds up their sizes on whatever thread runs
 * it. run first fills filesByPackage, per package, with the custom paths stored in PathDatabase
 * and with a default path under external storage if that path exists. It then walks every path
 * recursively and stores each size on its CacheEntry. Interim and final package totals, progress
 * and the grand total go to ScanCallback through tasks posted with AdBridge. Every loop checks the
 * volatile running flag, so setRunning(false) from another thread stops the scan early.
 */
package app.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.braretro.netflow.cleaner.database.PathDatabase;

import handler.AdBridge;
import model.CacheEntry;

public class AppCacheScanner implements Runnable {

    private final Context context;
    private PackageManager packageManager;
    private final Map<String, List<CacheEntry>> filesByPackage;
    private final ScanCallback callback;
    private int totalCount;
    private final Map<String, AppCacheInfo> appInfos;
    private volatile boolean running;

    public AppCacheScanner(Context context, ScanCallback callback) {
        this.filesByPackage = new HashMap<>();
        this.appInfos = new HashMap<>();
        this.running = false;
        // Only the application context is kept. The constructor dereferences context, so it must
        // not be null.
        this.context = context.getApplicationContext();
        this.callback = callback;
        if (this.context != null) {
            this.packageManager = this.context.getPackageManager();
        }
    }

    private void notifyScanComplete(long totalSize) {
        this.callback.onScanComplete(totalSize);
    }

    private void updateAppInfo(String packageName, long size, boolean isLoaded) {
        // A zero size creates no entry and no callback, so a package whose paths are all empty or
        // missing is never reported.
        if (size == 0L) {
            return;
        } else {
            // One AppCacheInfo per package is reused for every update, and the posted task holds
            // that same instance. The receiver may therefore see a size newer than the one that
            // was current when the task was posted.
            AppCacheInfo appCacheInfo = this.appInfos.get(packageName);
            if (appCacheInfo == null) {
                appCacheInfo = new AppCacheInfo();
                appCacheInfo.setLoaded(true);
                this.appInfos.put(packageName, appCacheInfo);
            }
            if (this.packageManager != null) {
                try {
                    // Any lookup failure is swallowed. Label and icon then keep their previous
                    // values, which are null for a new entry.
                    ApplicationInfo app = this.packageManager.getApplicationInfo(packageName, 0);
                    if (app != null) {
                        appCacheInfo.setLabel(app.loadLabel(this.packageManager).toString());
                        appCacheInfo.setIcon(app.loadIcon(this.packageManager));
                    }
                } catch (Exception ignored) {
                }
            }
            appCacheInfo.setPackageName(packageName);
            appCacheInfo.setSelected(isLoaded);
            appCacheInfo.setSize(size);
            if (this.callback != null) {
                AppCacheInfo finalAppCacheInfo = appCacheInfo;
                AdBridge.getInstance().post(() -> this.notifyAppFound(finalAppCacheInfo));
            }
        }
    }

    /**
     * Entries are grouped by package and de-duplicated by path. totalCount counts entries added
     * here; custom folders stored directly by scanInstalledApps are counted there.
     */
    private void addFile(Map<String, List<CacheEntry>> filesByPackage, CacheEntry file) {
        if (file == null) {
            return;
        }
        List<CacheEntry> files = filesByPackage.get(file.getPackageName());
        if (files == null) {
            files = new ArrayList<>();
        }

        if (!files.isEmpty()) {
            for (CacheEntry entry : files) {
                if (file.getPath().equals(entry.getPath())) {
                    return;
                }
            }
        }
        files.add(file);
        // This put is needed because a newly created list is not yet in the map.
        filesByPackage.put(file.getPackageName(), files);
        this.totalCount++;
    }

    private void notifyAppFound(AppCacheInfo appCacheInfo) {
        this.callback.onAppFound(appCacheInfo);
    }

    private void scanInstalledApps() {
        try {
            // The bundled database is copied before PathDatabase is first used below. An
            // IOException is only printed, and the scan goes on.
            this.copyDatabaseIfMissing(this.context);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (this.packageManager == null) {
            return;
        }
        List<ApplicationInfo> apps = this.packageManager.getInstalledApplications(8192);
        for (ApplicationInfo app : apps) {
            if (!this.running) {
                return;
            }

            String packageName = app.packageName;
            if (this.context.getPackageName().equals(packageName)) {
                continue;
            }

            List<CacheEntry> customFiles = PathDatabase.getInstance(this.context).getCacheDao().getByPackageName(packageName); //get custom folder

            // Stored custom paths replace the package's list as they are, without de-duplication,
            // and every one of them counts toward totalCount.
            if (customFiles != null && !customFiles.isEmpty()) {
                filesByPackage.put(packageName, customFiles);
                this.totalCount += customFiles.size();
            }

            // add recommended path
            CacheEntry file2 = new CacheEntry(packageName);
            // The entry's initial path is appended to the external storage root. The entry is kept
            // only if that location exists, and addFile drops it when a custom entry already has
            // the same path.
            file2.setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + file2.getPath());
            if (isValidPath(file2.getPath())) {
                this.addFile(filesByPackage, file2);
            }
        }
    }

    /**
     * An existing file is never replaced. If the parent folder is missing and cannot be created,
     * nothing is copied and no error is raised.
     */
    private void copyDatabaseIfMissing(Context ctx) throws IOException {
        File dbFile = ctx.getDatabasePath("filepath.db");
        if (dbFile.exists()) {
            return;
        }

        File parentDir = dbFile.getParentFile();
        if (parentDir.exists() || parentDir.mkdirs()) {
            AssetManager assetManager = ctx.getAssets();
            InputStream inputStream = assetManager.open("filepath.db");
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            FileOutputStream fileOutputStream = new FileOutputStream(dbFile);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            byte[] buffer = new byte[2048];

            int read;
            // Copies in 2048-byte chunks until read returns -1. The output is flushed before both
            // streams are closed.
            while ((read = bufferedInputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, read);
            }

            bufferedOutputStream.flush();
            bufferedInputStream.close();
            bufferedOutputStream.close();
        }
    }

    private void sendProgress(int processedCount, File file, long totalSize) {
        // The percentage uses integer division: 3 of 8 entries gives 300 / 8 = 37.
        this.callback.onProgress(processedCount * 100 / this.totalCount, file.getAbsolutePath(), totalSize);
    }

    private void computeFileSizes() {
        long totalSize = 0L;

        int processedCount = 0;
        // If running turns false partway through a package, the inner loop breaks and that package
        // is still reported with its partial size. The next outer check then returns without
        // posting completion.
        for (Map.Entry<String, List<CacheEntry>> packageEntry : this.filesByPackage.entrySet()) {
            if (!this.running) {
                return;
            }

            String packageName = packageEntry.getKey();
            List<CacheEntry> files = this.filesByPackage.get(packageName);
            if (files != null && !files.isEmpty()) {
                long packageSize = 0L;
                for (CacheEntry cacheEntry : files) {
                    if (!this.running) {
                        break;
                    }

                    ++processedCount;
                    File file = new File(cacheEntry.getPath());

                    //show progress
                    long fileSize = this.computeSize(packageName, file, packageSize);
                    cacheEntry.setSize(fileSize);
                    packageSize += fileSize;
                    totalSize += fileSize;
                    if (this.callback != null) {
                        // Progress is posted only when totalCount, the divisor in sendProgress, is
                        // positive.
                        if (this.totalCount > 0) {
                            AdBridge.getInstance().post(new ScanProgressTask(this, processedCount, file, totalSize));
                        }
                    }
                }
                this.updateAppInfo(packageName, packageSize, true);
            }
        }

        if (this.callback != null) {
            long finalTotalSize = totalSize;
            // Posted once, after every package has been sized. A stopped scan never reaches this
            // point.
            AdBridge.getInstance().post(() -> this.notifyScanComplete(finalTotalSize));
        }
    }

    @Override
    public void run() {
        // run sets running itself, so setRunning(false) before run has no effect. Sizing must
        // follow scanning because it iterates filesByPackage.
        this.running = true;
        this.scanInstalledApps();
        this.computeFileSizes();
    }

    /**
     * Returns the summed lengths of all files under file, or 0 for a missing path or a directory
     * that cannot be listed. totalSize is what the package has already counted. After each child,
     * updateAppInfo gets the base plus the children so far, with selected false. Example: base 100
     * and a folder holding files of 10 and 20 bytes report 110, then 130, and return 30. A stop
     * returns the partial sum.
     */
    public long computeSize(String packageName, File file, long totalSize) {
        long totalSizeTmp = 0L;
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] fileArray = file.listFiles();
                if (fileArray == null) {
                    return 0L;
                } else {
                    for (File temp : fileArray) {
                        if (!this.running) {
                            return totalSizeTmp;
                        }
                        long lengthSub = computeSize(packageName, temp, totalSize + totalSizeTmp);
                        totalSizeTmp += lengthSub;
                        this.updateAppInfo(packageName, totalSize + totalSizeTmp, false);
                    }
                    return totalSizeTmp;
                }
            } else {
                return file.length();
            }
        } else {
            return 0L;
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * True only for a non-empty path that exists.
     */
    public boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && this.fileExists(new File(path));
    }

    public void dispatchProgress(int processedCount, File file, long totalSize) {
        this.sendProgress(processedCount, file, totalSize);
    }
}
