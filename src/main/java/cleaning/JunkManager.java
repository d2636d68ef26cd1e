/*
 * Serves the entries of the last scan from CacheManager and deletes the chosen ones as
 * FileDeleteTask jobs on one background thread, and that task reports back through the given
 * listener.
 */
package cleaning;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cache.CacheManager;
import junk.scanner.FileDeleteTask;
import junk.scanner.FileSizeListener;
import model.CacheEntry;

/**
 * Hands out the junk found by the last scan and deletes the chosen entries in the background.
 */
public class JunkManager {

    private static final JunkManager INSTANCE = new JunkManager();

    /**
     * One worker thread, so clean requests run one after another in the order they came and never
     * at the same time.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private long cleanedSize;

    public static JunkManager getInstance() {
        return INSTANCE;
    }

    public List<CacheEntry> getJunkItems() {
        return CacheManager.getInstance().getEntries();
    }

    public void cleanFiles(List<CacheEntry> entries, FileSizeListener listener) {
        executor.execute(new FileDeleteTask(entries, listener));
    }

    public void reportCleanedSize(long size) {
        cleanedSize = size;
    }
}
