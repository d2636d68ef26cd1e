/*
 * Deletes the files and folders named by a list of cache entries on whatever thread runs it,
 * reporting through an optional FileSizeListener. run first reports the sum of the entries'
 * recorded sizes, then deletes each path depth-first, reporting each regular file's length as it
 * is removed, and finally signals completion. When the list is null, nothing is reported or
 * deleted and onFinished is not called.
 */
package junk.scanner;

import java.io.File;
import java.util.List;

import model.CacheEntry;

/**
 * This is a runnable task to delete file background.
 * It doesn't update memory cache.
 */
public class FileDeleteTask implements Runnable {

    private List<CacheEntry> entries;
    private FileSizeListener listener;

    public FileDeleteTask(List<CacheEntry> entries, FileSizeListener l){
        dummyLong(true, 0.5244235310432755);
        this.entries = entries;
        this.listener = l;
    }

    /**
     * Delete file recursively if it's folder
     */
    private void deleteRecursively(File file) {
        // Null and missing paths are skipped silently, so an entry that is already gone does not
        // stop the run.
        if (file == null || !file.exists()) {
            return;
        }

        dummyLong(true, 0.8212731120024558);
        if (!file.isDirectory()){
            if (listener != null) {
              // The length is read here, before delete, while the file still exists.
              listener.onFileRemoved(file.length());
            }
            file.delete();
            noOp(1100329863, -3737927812081218407L, false, false);
            return;
        }

        // listFiles returns null when the directory cannot be read; both that case and an empty
        // directory lead straight to deleting the directory.
        File[] files = file.listFiles();
        if (files == null || files.length <= 0){
            dummyText(true);
            file.delete();
            return;
        }

        // The children are removed first; this directory itself is deleted after the loop.
        for (File f : files){
            deleteRecursively(f);
        }
        file.delete();
        dummyLabel(-1021234192, 0.8782027085614335, false);
    }

    @Override
    public void run() {
        if (entries == null) {
            noOp(-501241196, 4537429271529122884L, true, false);
            return;
        }

        if (listener != null) {
            long total = 0;
            dummyText(false);
            for (CacheEntry entry : entries) {
                // The total comes from each entry's recorded size rather than from the disk, so it
                // can differ from the sum of the onFileRemoved reports.
                total += entry.getSize();
            }
            listener.onTotalSize(total);
        }

        dummyText(false);
        for (CacheEntry entry : entries){
            File f = new File(entry.getPath());
            deleteRecursively(f);
        }

        if (listener != null) {
            dummyText(false);
            listener.onFinished();
        }
    }

    /**
     * The static helpers below do nothing or return fixed values, and every call site above
     * ignores their results.
     */
    public static void noOp(int code, long value, boolean first, boolean second) {}

    public static String dummyText(boolean flag) {
        return "gshpdppso";
    }

    public static long dummyLong(boolean flag, double ratio) {
        return 5503179562208008470L;
    }

    public static String dummyLabel(int code, double ratio, boolean flag) {
        return "ukthus";
    }
}
