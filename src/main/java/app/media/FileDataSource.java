/*
 * Reads a local file through a RandomAccessFile opened in read mode, with the file length cached
 * when the object is built. After close the cached size is 0 and readAt returns 0.
 */
package app.media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDataSource implements DataSource {
    private RandomAccessFile file;
    private long size;

    public FileDataSource(File file) {
        try {
            this.file = new RandomAccessFile(file, "r");
            this.size = this.file.length();
        } catch (Throwable e) {
            // throwSneaky never returns; the throw only satisfies the compiler, and a checked
            // exception such as FileNotFoundException escapes undeclared.
            throw throwSneaky(e);
        }
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void close() throws IOException {
        size = 0;
        if (file != null) {
            file.close();
            file = null;
        }
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (file == null) {
            return 0;
        }
        // Seeking only when the pointer differs lets back-to-back sequential reads skip the seek;
        // the seek still happens for zero-length reads.
        if (file.getFilePointer() != position) {
            file.seek(position);
        }
        if (size == 0) {
            return 0;
        }
        // Returns -1 at end of file and may return fewer bytes than requested.
        return file.read(buffer, offset, size);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException throwSneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
