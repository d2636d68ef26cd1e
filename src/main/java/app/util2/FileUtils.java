/*
 * Extracts zip archives into a directory, deletes file trees, copies asset folders to storage,
 * reads asset text and formats byte counts with 1024 as the step between units. Extraction walks
 * the entries once and passes each name through resolveEntryFile, which throws if the canonical
 * path would leave the target directory. File entries are streamed into place, while directory
 * entries are only created. deleteRecursive and copyAssets call themselves for each child, depth
 * first, and no state is shared between calls.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件操作工具类
 */
public class FileUtils {
    private static final String TAG = "\u3f98";

    /**
     * 文件解压缩
     *
     * @param filePath   压缩文件路径
     * @param targetPath 释放文件路径
     * @throws IOException
     */
    public static void unzip(String filePath, String targetPath) throws IOException {
        // Streams here are closed by try-with-resources, so an exception in the loop still
        // releases them.
        ZipEntry entry = null;
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(filePath))) {

        while ((entry = zipIn.getNextEntry()) != null) {
            String fileName = entry.getName();
            String logMessage = "解压文件名：" + fileName;
            // A name ending in either separator is treated as a directory even when isDirectory is
            // false, so archives written with backslashes still produce folders.
            if (!entry.isDirectory() && !entry.getName().endsWith("/") && !entry.getName().endsWith("\\")) {
                Log.e(TAG, targetPath + File.separator + fileName);
                // The name is resolved before anything is created, so an entry such as "../x"
                // throws IOException and stops the whole extraction, while entries already written
                // stay on disk.
                File file = resolveEntryFile(targetPath, fileName);
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                try (FileOutputStream fileOut = new FileOutputStream(file)) {
                    byte[] buf = new byte[1024];
                    int len;

                    // read returns -1 at the end of the current entry, not the end of the archive,
                    // so this loop copies exactly one entry; FileOutputStream truncates any
                    // existing file first.
                    while ((len = zipIn.read(buf)) != -1) {
                        fileOut.write(buf, 0, len);
                        fileOut.flush();
                    }
                }
            } else {
                // Drops the single trailing separator, e.g. "img/icons/" becomes "img/icons";
                // mkdirs then also creates any missing parents.
                fileName = fileName.substring(0, fileName.length() - 1);
                File file = resolveEntryFile(targetPath, fileName);

                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        }

        }
    }

    /**
     * Rejects names whose canonical form escapes targetPath, after ".." and symbolic links are
     * collapsed. The separator on the prefix matters: with target /data/out, a path resolving to
     * /data/outside starts with "/data/out" but not with "/data/out/", so it is refused. A root
     * base such as "/" already ends in a separator.
     */
    private static File resolveEntryFile(String targetPath, String name) throws IOException {
        String base = new File(targetPath + File.separator).getCanonicalPath();
        File file = new File(targetPath + File.separator + name);
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!path.equals(base) && !path.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + name);
        }
        return file;
    }

    /**
     * 文件大小格式化
     *
     * @param size  文件大小（字节数）
     * @param scale 小数位数
     * @return 格式化后的文件大小字符串
     */
    public static String formatFileSize(long size, int scale) {
        // Thresholds are checked from largest to smallest, so 1536 with scale 1 gives "1.5 KB".
        // Values below 1024, including negatives, print as whole bytes, and scale is spliced into
        // the pattern as the number of decimals.
        if (size >= (1024 * 1024 * 1024)) {
            return String.format(Locale.getDefault(), "%." + scale + "f GB", size / (1024f * 1024 * 1024));
        } else if (size >= (1024 * 1024)) { // 大于1024KB
            return String.format("%." + scale + "f MB", size / (1024f * 1024));
        } else if (size >= 1024) { // 大于1024B转为KB
            return String.format("%." + scale + "f KB", size / 1024f);
        } else {
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * 删除文件或文件夹
     *
     * @param path 文件或文件夹路径
     * @return 是否删除成功
     */
    public static boolean deleteRecursive(String path) {
        File file = new File(path);

        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        }
        // listFiles is null when the directory cannot be read, and the method then just tries to
        // delete the directory itself.
        File[] files = file.listFiles();

        if (files == null || files.length == 0) {
            return file.delete();
        }

        // Children go first because File.delete fails on a non-empty directory; the first child
        // that fails stops the walk and leaves the remaining entries in place.
        for (File f : files) {
            boolean succ = deleteRecursive(f.getAbsolutePath());

            if (!succ) {
                return false;
            }
        }

        return file.delete();
    }

    /**
     * 将 assets 中的文件或文件夹复制到目标路径，目标文件已存在时跳过。
     */
    public static boolean copyAssets(Context context, String srcPath, String desPath) {
        if (TextUtils.isEmpty(srcPath)) {
            return false;
        }

        try {
            // AssetManager.list gives the children of a folder and an empty array for a file, so
            // an empty asset folder also takes the file branch below.
            String[] filePathList = context.getAssets().list(srcPath);

            // 当前路径为文件夹
            if (filePathList != null && filePathList.length > 0) {
                for (String itm : filePathList) {
                    String str = srcPath + File.separator + itm;
                    String des = desPath + File.separator + itm;
                    // Child results are ignored, so a folder reports true even if some of its
                    // files failed to copy.
                    copyAssets(context, str, des);
                }
                return true;
            }

            // 当前路径为文件
            File desFile = new File(desPath);

            if (desFile.exists()) {
                return true;
            }
            File desFileDir = desFile.getParentFile();

            // A desPath with no parent gives a null getParentFile; the NullPointerException that
            // follows is caught below, and the method returns false.
            if (!desFileDir.exists()) {
                if (!desFileDir.mkdirs()) {
                    return false;
                }
            }
            desFile = new File(desPath);
            try (InputStream in = new BufferedInputStream(context.getAssets().open(srcPath));
                 OutputStream out = new BufferedOutputStream(new FileOutputStream(desFile))) {
                final byte[] buf = new byte[1024];
                int size = 0;

                while ((size = in.read(buf)) != -1) {
                    out.write(buf, 0, size);
                }
                out.flush();
            }
            return true;
        } catch (Exception e) {
            // Any failure ends in false after the stack trace is printed, and a partly written
            // file is not removed.
            e.printStackTrace();
        }
        return false;
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean pathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * The input is already in megabytes, so 1536 yields "1.5 GB" and 512 yields "512 MB".
     */
    public static String formatSizeMb(int sizeMb) {
        if (sizeMb >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", sizeMb / 1024f);
        }
        return String.format("%d MB", sizeMb);
    }

    /**
     * 格式化文件大小，保留最多1位小数
     *
     * @param size 文件大小（字节数）
     * @return 格式化后的文件大小字符串（如：1.5 MB、800 KB）
     */
    public static String formatFileSizeShort(long size) {
        if (size >= (1024 * 1024 * 1024)) {
            return String.format(Locale.getDefault(), "%.1f GB", size / (1024f * 1024 * 1024));
        } else if (size >= (1024 * 1024)) {
            float mb = size / (1024f * 1024);
            // Above 100 the decimal is dropped, so 150.4 MB prints "150 MB" and 12.34 MB prints
            // "12.3 MB"; exactly 100.0 still shows one decimal.
            return String.format(mb > 100 ? "%.0f MB" : "%.1f MB", mb);
        } else if (size >= 1024) {
            float kb = size / 1024f;
            return String.format(kb > 100 ? "%.0f KB" : "%.1f KB", kb);
        } else {
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * 读取 assets 目录下的文本文件内容
     *
     * @param context 上下文
     * @param fileName assets 下的文件名（如 "user.json"）
     * @return 文件内容字符串，参数无效时返回 null
     */
    public static String readAssetText(Context context, String fileName) {
        String result = null;
        // null is returned only when this guard fires; a read error later yields the text gathered
        // so far, which is an empty string if the asset could not be opened.
        if (context == null || QfqStringUtil.isStringEmpty(fileName)) {
            return result;
        }
        StringBuilder builder = new StringBuilder();
        try (BufferedReader br = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName)))) {
            String line;
            while ((line = br.readLine()) != null) {
                // readLine strips line terminators and none are added back, so a multi-line file
                // comes back as one joined line.
                builder.append(line);
            }
        } catch (IOException e) {
            // ignored
        }
        result = builder.toString();
        return result;
    }

    /**
     * These trailing methods ignore their parameters and return false or a fixed number on every
     * call.
     */
    public static boolean checkTag(String tag, long value) {
        return false;
    }

    public static int resolveCode(boolean flag, int value) {
        return -58334437;
    }

    public static boolean isActive(int value, boolean flag) {
        return false;
    }

    public static double computeRatio(long seed, int value) {
        return 0.722618921900851;
    }

    public static int computeHash(double ratio, String tag) {
        return -1236885034;
    }
}
