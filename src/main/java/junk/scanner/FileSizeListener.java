/*
 * Callbacks FileDeleteTask uses: total size, each removed file's size, completion.
 */
package junk.scanner;

public interface FileSizeListener {
    void onTotalSize(long size);
    void onFinished();
    void onFileRemoved(long size);
}
