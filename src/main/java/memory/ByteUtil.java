package memory;

import android.app.ActivityManager;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.memory2.BaseScanner;
import app.memory2.BoostManager;
import device.MemoryInfoProvider;

/**
 * The phone-boost state shared by the boost screens: the memory that can be freed, and the scan
 * that frees it.
 */
public class ByteUtil {

    private static final ByteUtil INSTANCE = new ByteUtil();

    private final BoostManager boostManager = new BoostManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ByteUtil getInstance() {
        return INSTANCE;
    }

    /** Estimates again how much memory a boost frees. */
    public void refreshData(Context context) {
        boostManager.estimate(context);
    }

    /** Starts the scan that stops background apps; listener may be null. */
    public void update(Context context, BaseScanner.ScanListener listener) {
        boostManager.start(context, executor, listener);
    }

    public ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        return MemoryInfoProvider.memoryInfo(context);
    }

    public long getUsedMemory() {
        return boostManager.getFreedBytes();
    }
}
