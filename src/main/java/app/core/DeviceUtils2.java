/*
 * Converts between dp and pixels, reads the screen size, and saves JSON text to a staging file
 * under the app's files directory before moving it into a local store. saveJson writes
 * tempJson/dir/file and, unless told to skip, calls moveCacheFile. That call moves the file to
 * localJson/dir/file and records the version code under the key dir_file.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.prefs2.PrefsHelper;
import app.io.FileMover;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class DeviceUtils2 {
    public static int dp2px(Context context, float dpValue) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the cast rounds non-negative results to the nearest value: 10dp at
            // density 2.75 gives 27.5 + 0.5, which becomes 28px. Any exception, such as from a
            // null context, falls back to the input truncated.
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception ex) {
            return (int) dpValue;
        }
    }
    public static int px2dp(Context context, float px) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            // The same rounding runs in reverse: 100px at density 2.75 is 36.36 + 0.5, which
            // becomes 36dp.
            return (int) (px / scale + 0.5f);
        } catch (Exception ex) {
            return (int) px;
        }
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a WindowManager the metrics stay unfilled, and the width returned is 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }

    /**
     * The int file becomes the file name. Write failures are logged and the move is then skipped.
     */
    public static void saveJson(Context context, String data, String dir, int file, int verCode, boolean skipMove) {
        File tempJsonDir = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + dir);
        if (!tempJsonDir.exists()) {
            tempJsonDir.mkdirs();
        }
        File tempJsonFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + dir + File.separator + file);
        // A failed createNewFile is only logged; the FileWriter below still tries to open the
        // file.
        if (!tempJsonFile.exists()) {
            try {
                tempJsonFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // append is false, so any earlier contents are replaced.
        try (FileWriter writer = new FileWriter(tempJsonFile, false)) {
            writer.write(data);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (!skipMove) {
            moveCacheFile(context, dir, String.valueOf(file), verCode);
        }
    }

    public static void moveCacheFile(Context context, String dir, String file, int verCode) {
        File source = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + dir + File.separator + file);
        File target = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + dir + File.separator + file);
        FileMover.move(source, target);
        // The version is stored as soon as move returns, with no check of how the move went.
        // Example: dir "cfg" and file "3" give the key cfg_3.
        PrefsHelper.setVersion(context, dir + "_" + file, verCode);
    }

}
