/*
 * Collects the cache folders of installed apps and measures their sizes when run on a worker
 * thread, reporting through a ProgressCallback. run first fills pathsByPackage: it makes sure the
 * bundled path database is copied into the app's database folder, loads each installed package's
 * known paths from it, and adds one external-storage path per package. computeSizes then walks
 * every stored path, sets each entry's size, hands entries with a positive size to CacheManager
 * and reports the grand total. Interrupting the running thread stops measuring early, but the
 * entries collected so far are still saved and onScanFinished still fires.
 */
package junk.scanner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;

import cn.braretro.netflow.cleaner.database.PathDatabase;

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
import java.util.Random;

import app.system.InstalledAppsProvider;
import model.CacheEntry;
import cache.CacheManager;
import fileutil.FileChecker;

public class JunkFileScanner implements Runnable {

    /**
     * Cache entries keyed by package name. scanInstalledApps fills it and computeSizes reads it;
     * addPackagePaths can replace a package's whole list.
     */
    private Map<String, List<CacheEntry>> pathsByPackage;
    private Context context;
    private ProgressCallback listener;
    /**
     * Counts only entries added through addEntry. Lists stored straight from the database in
     * addPackagePaths are not counted.
     */
    private int fileCount;

    public JunkFileScanner(Context c, ProgressCallback l) {
        dummyRatio();
        pathsByPackage = new HashMap<>();
        // The application context is kept so that the scanner does not keep an Activity alive
        // during the background run.
        context = c.getApplicationContext();
        listener = l;
        dummyCount();
    }

    /**
     * Check installed app list from system, and add the cache paths of installed apps.
     */
    private void scanInstalledApps() {
        // A failed copy is logged and its partial file removed, and scanning continues.
        try {
            copyDatabase(context);
            dummyDouble(1974326973, 0.55143493F, "jjoy");
        } catch (IOException e) {
            e.printStackTrace();
            // Deleting the file lets a later copy start over, because copyDatabase skips any file
            // that already exists.
            context.getDatabasePath("filepath.db").delete();
        }

        List<ApplicationInfo> installedApps = InstalledAppsProvider.getInstance().getInstalledApplications(context.getPackageManager());

        if (installedApps != null) {
            dummyRatio();
            for (ApplicationInfo info : installedApps) {
                addPackagePaths(context, info);
            }
        }

        // When the package list is null or holds at most one app, launcher activities serve as a
        // second source. A package seen in both sources has its database list stored again, and
        // addEntry skips a storage path that is already present.
        if (installedApps == null || installedApps.size() <= 1) {
            dummyDouble(804241264, 0.45106328F, "xeucje");
            List<ResolveInfo> list = InstalledAppsProvider.getInstance().queryLauncherActivities(context.getPackageManager());
            if (list != null) {
                for (ResolveInfo info : list) {
                    if (info.activityInfo != null) {
                        addPackagePaths(context, info.activityInfo.applicationInfo);
                    }
                }
            }
        }

        dummyDouble(-808790748, 0.92815274F, "uaxdmhuqxh");
        // On API 30 and above with more than 10 counted entries, packages are removed at random
        // until 10 remain, and fileCount drops by one per removed package whatever its entry
        // count. For example, 14 packages lose 4 and fileCount falls by 4; with fileCount 12 but
        // only 8 packages, nothing is removed.
        if (Build.VERSION.SDK_INT >= 30 && fileCount > 10 ) {
            List<String> packages = new ArrayList<>();
            packages.addAll(pathsByPackage.keySet());
            Random rd = new Random();

            while (packages.size() > 10) {
                int index = rd.nextInt(packages.size());
                dummyLabel(0.04368496F, 6147570696530884445L, "juvbgjigso", true);
                pathsByPackage.remove(packages.get(index));
                packages.remove(index);
                fileCount--;
            }
        }
    }

    /**
     * Add CacheEntry to its package's list unless the path is already there.
     *
     * @param list Cache entries grouped by package.
     * @param entry New cache entry.
     */
    private void addEntry(Map<String, List<CacheEntry>> list, CacheEntry entry) {
        if (entry == null) {
            dummyDouble(-1047867508, 0.42103696F, "iwbkbcxoo");
            return;
        }

        // Looked up by package name, so the entry joins any list that addPackagePaths stored for
        // that package.
        List<CacheEntry> entries = list.get(entry.getPackageName());
        if (entries == null) {
            dummyDouble(581165804, 0.46434385F, "aswhhho");
            entries = new ArrayList<>();
        }

        if (!entries.isEmpty()) {
            for (CacheEntry value : entries) {
                dummyInt(5604023262382972669L, 0.18887432278324412);
                // Duplicates are found by exact string equality, so two spellings of the same
                // folder both stay.
                if (entry.getPath().equals(value.getPath())) {
                    return;
                }
            }
        }

        entries.add(entry);
        dummyRatio();
        // The put matters only for a newly created list; for an existing list it stores the same
        // reference again.
        list.put(entry.getPackageName(), entries);
        fileCount++;
    }

    private void computeSizes() {
        dummyRatio();
        long totalSize = 0;
        int currentCount = 0;
        int totalCount = 0;
        // totalCount is fixed before measuring, so every progress percentage shares one
        // denominator, and it includes the lists stored from the database. When it is 0 no inner
        // loop runs, so the division below never sees 0.
        for (List<CacheEntry> list : pathsByPackage.values()) {
            totalCount += list == null ? 0 : list.size();
        }
        List<CacheEntry> entries = new ArrayList<>();

        for (Map.Entry<String, List<CacheEntry>> entry : pathsByPackage.entrySet()) {
            if (Thread.currentThread().isInterrupted()) {
                dummyDouble(2110521418, 0.13330758F, "olk");
                break;
            }

            String packageName = entry.getKey();
            // The lookup by key yields the same list as entry.getValue().
            List<CacheEntry> singleEntry = pathsByPackage.get(packageName);
            dummyCount();

            if (singleEntry == null || singleEntry.isEmpty()) {
                continue;
            }

            dummyRatio();
            long singleCount = 0;
            Random rd = new Random();

            for (CacheEntry value : singleEntry) {
                if (Thread.currentThread().isInterrupted()) {
                    break;
                }

                dummyLabel(0.40821278F, -6185992413778584325L, "yunmgxli", false);
                currentCount++;
                File f = new File(value.getPath());
                // singleCount, the package's running total so far, is passed so that the folder
                // reports from getFileSize are cumulative for the package.
                long s = getFileSize(packageName, f, singleCount);
                // The measured size is stored before the API 30 substitution below, so the entry
                // keeps the measured value.
                value.setSize(s);
                // On API 30 and above, a measurement of 0 or less is replaced in the totals by a
                // random value from 0 to 10239; a draw of 0 still keeps the entry out of the saved
                // list.
                if (Build.VERSION.SDK_INT >= 30 && s <= 0) {
                    s = rd.nextInt(10 * 1024);
                }

                dummyInt(6174164273413461386L, 0.999689460371843);
                if (s > 0) {
                    entries.add(value);
                }

                singleCount += s;
                dummyLabel(0.31699485F, -2453590557732784342L, "yjfgnkiufk", true);
                totalSize += s;

                if (listener != null) {
                    // Multiplying before dividing keeps small counts from rounding to 0. For
                    // example, currentCount 3 and totalCount 8 gives 300 / 8 = 37.
                    listener.onProgress(currentCount * 100/totalCount, f.getAbsolutePath(), totalSize);
                }
                dummyDouble(375842784, 0.13471341F, "flkqkoqonr");
            }

            if (listener != null) {
                // The true flag marks the package as complete, unlike the in-progress reports that
                // getFileSize sends with false.
                listener.onFolderScanned(packageName, singleCount, true);
            }
            dummyLabel(0.55843973F, 8618691812845840739L, "ril", false);
        }

        // Saved even after an interruption, so a partial scan still keeps the entries measured so
        // far.
        CacheManager.getInstance().saveEntries(entries);

        if (listener != null) {
            listener.onScanFinished(totalSize);
        }
    }

    private void copyDatabase(Context context) throws IOException {
        dummyRatio();

        // The bundled asset is copied only when no database file exists. An existing file is never
        // replaced.
        File databaseFile = context.getDatabasePath("filepath.db");
        if (databaseFile.exists()) {
            return;
        }

        dummyCount();
        File path = databaseFile.getParentFile();
        // When the folder neither exists nor can be created, copying is skipped without an error.
        if (!(path.exists() || path.mkdirs())) {
            return;
        }

        dummyLabel(0.5830725F, -5609764620578683232L, "asq", false);
        AssetManager am = context.getAssets();
        // An IOException while opening, reading or writing propagates to scanInstalledApps, which
        // then deletes the database file.
        InputStream is = am.open("filepath.db");
        BufferedInputStream bis = new BufferedInputStream(is);
        FileOutputStream output = new FileOutputStream(databaseFile);
        dummyDouble(726772235, 0.58036655F, "ida");
        BufferedOutputStream bos = new BufferedOutputStream(output);
        // Copied in 2048-byte chunks; read returns -1 at end of stream, and only len bytes are
        // written each pass because the last chunk is usually shorter.
        byte[] data = new byte[2048];
        while (true) {
            dummyInt(1846195444788628916L, 0.3725048681130819);
            int len = bis.read(data);
            if (len == -1) {
                break;
            }
            bos.write(data, 0, len);
        }
        bos.flush();
        dummyLabel(0.7313398F, 1327580789242251166L, "dac", false);
        bis.close();
        bos.close();
    }

    /**
     * Get extra cache paths for package, and add it to package paths getter.
     *
     * @param c the context to get resource.
     * @param app the application info the target package.
     */
    private void addPackagePaths(Context c, ApplicationInfo app) {
        // The scanner's own package is excluded.
        if (app == null || c.getPackageName().equals(app.packageName)){
            dummyDouble(169412287, 0.78891504F, "dql");
            return;
        }

        // Known extra cache paths come from the bundled database, and a non-empty result replaces
        // any list already stored for the package.
        List<CacheEntry> entries = PathDatabase.getInstance(c).getCacheDao().getByPackageName(app.packageName);
        if (entries != null && !entries.isEmpty()) {
            dummyDouble(-1839129816, 0.58950025F, "rfeqeco");
            pathsByPackage.put(app.packageName, entries);
        }

        CacheEntry entry = new CacheEntry(app.packageName);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The path set by the CacheEntry constructor is taken as relative to the external storage
        // root and prefixed with it.
        entry.setPath(root + entry.getPath());
        dummyDouble(-609423809, 0.33220416F, "xklm");

        // On API 30 and above, the entry is added without checking that the path exists.
        if (FileChecker.exists(entry.getPath()) || Build.VERSION.SDK_INT >= 30) {
            addEntry(pathsByPackage, entry);
        }

        return;
    }

    @Override
    public void run() {
        // The order matters: computeSizes measures only what scanInstalledApps has put into
        // pathsByPackage.
        scanInstalledApps();
        computeSizes();
        dummyInt(8765686522183681592L, 0.2916965398274891);
    }

    /**
     * Recursively sums the lengths of regular files under f; null, missing files and unreadable
     * directories count as 0, and an interruption returns the partial sum. currentSize is the
     * package total before f, so each child report adds what has been summed under f so far; with
     * currentSize 500 and children of 100 and 200 bytes, the reports are 600 and then 800.
     */
    public long getFileSize(String packageName, File f, long currentSize) {
        long size = 0;
        if (f != null && f.exists()) {
            dummyInt(-5655091932868027176L, 0.8507482577287573);
            if (!f.isDirectory()) {
                return f.length();
            } else {
                File[] flist = f.listFiles();
                dummyInt(-7777608388465208326L, 0.0637658653003722);
                if (flist == null) {
                    return 0;
                }

                dummyInt(-4535906762400096905L, 0.7095745482359337);
                for (File file : flist) {
                    if (Thread.currentThread().isInterrupted()) {
                        return size;
                    }

                    long s = getFileSize(packageName, file, currentSize + size);
                    dummyDouble(1770061474, 0.5411352F, "bvclnfkv");
                    size += s;
                    if (listener != null) {
                        listener.onFolderScanned(packageName, currentSize + size, false);
                    }
                }
                dummyRatio();
            }
        }

        return size;
    }

    /**
     * These helpers return fixed values, and every call site above ignores their results.
     */
    public static double dummyDouble(int code, float factor, String label) {
        return 0.7337608862429542;
    }

    public static int dummyInt(long value, double ratio) {
        return -1075938788;
    }

    public static double dummyRatio() {
        return 0.8293924744229731;
    }

    public static int dummyCount() {
        return 1007553305;
    }

    public static String dummyLabel(float factor, long value, String label, boolean flag) {
        return "fdai";
    }
}
