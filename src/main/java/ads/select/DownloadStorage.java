/*
 * Reads and writes whole UTF-8 text files by name in the public Downloads directory. A read
 * returns null when the file is absent, empty or unreadable. A write creates the directory if
 * needed, replaces any existing content and reports success as a boolean.
 */
package ads.select;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes small text files in the shared Download folder, so that a value survives a
 * reinstall.
 */
public class DownloadStorage {
    private final File dir;

    public DownloadStorage(Context context) {
        this.dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    public String readTextFromDownloads(String name) {
        File file = new File(dir, name);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Sizes the buffer from the file length, decodes only the bytes this single read
            // returned, and trims surrounding whitespace.
            byte[] data = new byte[(int) file.length()];
            int read = in.read(data);
            return read <= 0 ? null : new String(data, 0, read, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return null;
        }
    }

    public boolean saveTextToDownloads(String name, String text) {
        // Fails when the directory is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // FileOutputStream truncates an existing file, so the new text replaces the old rather
        // than appending; a null text throws NullPointerException, which is not caught here.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
