/*
 * Declares a size lookup, closing, and positional reads into a caller's buffer.
 */
package app.media;

import java.io.IOException;

/**
 * Random-access media data source.
 */
public interface DataSource {

    long getSize();
    void close() throws IOException;
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;
}
