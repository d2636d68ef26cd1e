package cache;

import java.util.ArrayList;
import java.util.List;

import model.CacheEntry;

/**
 * Keeps the junk entries of the last scan in memory, for the clean screen to pick from.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private final List<CacheEntry> entries = new ArrayList<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void saveEntries(List<CacheEntry> list) {
        entries.clear();
        if (list != null) {
            entries.addAll(list);
        }
    }

    public synchronized List<CacheEntry> getEntries() {
        return new ArrayList<>(entries);
    }
}
