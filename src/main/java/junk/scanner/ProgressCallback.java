package junk.scanner;

/**
 * 描述一个回调接口，用于监听应用缓存的扫描过程。
 */
public interface ProgressCallback {

    /**
     * 报告某个应用已扫描得到的大小。
     *
     * @param packageName 所属应用的包名。
     * @param size 扫描得到的文件夹大小。
     * @param isDone 是否完成当前文件夹扫描。
     */
    void onFolderScanned(String packageName, long size, boolean isDone);

    /**
     * 在所有文件夹扫描完成时调用。
     *
     * @param totalSize 总共扫描得到的缓存空间大小。
     */
    void onScanFinished(long totalSize);

    /**
     * 提供缓存扫描的进度信息。
     *
     * @param percent 完成百分比。
     * @param path 当前扫描的文件夹路径。
     * @param currentSize 当前扫描得到的缓存大小。
     */
    void onProgress (int percent, String path, long currentSize);
}
