/*
 * Caches whole file contents in memory, keyed by path. readFile finds or creates the per-path
 * entry under the FileCache lock, then loads outside that lock, so different files can load at the
 * same time while each entry's synchronized load reads a given path only once. clear drops the
 * map, but entries already handed out keep their data.
 */
package imagecache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class FileCache {

    public HashMap<String, CachedFile> entries = new HashMap<>();

    public byte[] readFile(String path) {
        CachedFile entry;
        synchronized (this) {
            entry = this.entries.get(path);
            if (entry == null) {
                entry = this.new CachedFile(path);
                this.entries.put(path, entry);
            }
        }

        return entry.load();
    }

    public synchronized void clear() {
        this.entries.clear();
    }

    public class CachedFile {

        public byte[] data;
        public String path;

        public CachedFile(String path) {
            this.path = path;
        }

        /**
         * A failed read stores null and returns null, so the next call tries again. An empty file
         * gives a zero-length array, which is cached.
         */
        public synchronized byte[] load() {
            if (data != null) {
                return data;
            }
            else {
                FileInputStream fis = null;

                try {
                    File file = new File(path);
                    fis = new FileInputStream(file);

                    // The length is cast to int and used as the buffer size.
                    int fileSize = (int) file.length();
                    data = new byte[fileSize];
                    int count;
                    for (int totalBytesRead = 0; totalBytesRead < fileSize; totalBytesRead += count) {
                        count = fis.read(data, totalBytesRead, fileSize - totalBytesRead);
                        // If the stream ends early the loop stops, and the bytes not read stay
                        // zero.
                        if (count == -1) {
                            break;
                        }
                    }

                    return data;
                }
                catch (Exception ignored) {
                    data = null;
                    return data;
                }
                finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        }
                        catch (IOException ignored) {
                        }
                    }

                }
            }
        }
    }
}
