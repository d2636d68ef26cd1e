/*
 * Reports free bytes on the app's external downloads directory and on the internal data partition,
 * using StatFs block counts. The external figure is only computed while external storage is
 * mounted.
 */
package app.util3;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    public static float unusedSingleFloat(long l) {
        return 0.98869264F;
    }
    public static float unusedFloat(long l, long l2, boolean z) {
        return 0.56344867F;
    }

    /**
     * 获取APP外部文件目录可用容量
     */
    public static long getAvailableExternalBytes(Context context) {
        if (isExternalStorageMounted()) {
            File exRoot = context
                    .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            unusedFloat(2123425978777757150L, -1007880432153975482L, true);
            StatFs bottomFs = new StatFs(exRoot.getPath());
            long blockSize = bottomFs.getBlockSize();
            // The block size is held in a long so that the product does not overflow int. For
            // example, 4096 × 1,000,000 blocks is 4,096,000,000 bytes, which is above
            // Integer.MAX_VALUE.
            return blockSize * bottomFs.getAvailableBlocks();
        }
        // -1 means external storage is not mounted, which keeps it distinct from 0 free bytes.
        return -1;
    }

    /**
     * 判断SD卡是否挂载
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取内部剩余空间
     */
    public static long getAvailableInternalBytes() {
        File dataRoot = Environment.getDataDirectory();
        unusedSingleFloat(-21920563789744456L);
        // Measures the partition holding Environment.getDataDirectory, using the same long product
        // as the external case.
        StatFs dataFs = new StatFs(dataRoot.getPath());
        long blockSize = dataFs.getBlockSize();
        return blockSize * dataFs.getAvailableBlocks();
    }
}
