/*
 * Declares the cache contract that CacheDispatcher reads and clears, an entry type holding the
 * body, headers and two expiry times, and an in-memory implementation that keeps the most recently
 * used entries. fromResponse turns a response's Cache-Control header into an entry whose soft and
 * hard expiry are the same instant. Such an entry is therefore served as fresh until max-age
 * passes and is then fetched again over the network.
 */
package app.network;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Response cache used by the request queue, keyed by the request's cache key.
 */
public interface Cache {

    Entry get(String key);

    void put(String key, Entry entry);

    /**
     * CacheDispatcher calls this once on its own thread before its first get.
     */
    void initialize();

    void remove(String key);

    void clear();

    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        /** Entry must not be used after this time. */
        public long ttl;
        /** Entry needs a refresh after this time. */
        public long softTtl;
        /**
         * Defaults to an empty map so readers need no null check.
         */
        public Map<String, String> responseHeaders = Collections.emptyMap();

        public boolean isExpired() {
            // Strictly less than, so an entry is still valid in the very millisecond equal to ttl.
            return ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return softTtl < System.currentTimeMillis();
        }

        /**
         * Builds an entry from a "Cache-Control: max-age=N" answer; null when the server allows no
         * caching.
         */
        public static Entry fromResponse(HttpResponse response) {
            // Network2 stores headers in a case-insensitive map, so "cache-control" matches as
            // well; a plain map would need the exact spelling.
            String cacheControl = response.headers.get("Cache-Control");
            if (cacheControl == null) {
                return null;
            }
            long maxAge = 0;
            // Tokens are split on commas and trimmed; "public, max-age=60" yields maxAge 60.
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                // no-cache or no-store anywhere in the header wins, even after a max-age token.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        // Skips the eight characters of "max-age="; if max-age appears twice, the
                        // last one counts.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException ignore) {
                        return null;
                    }
                }
            }
            // A missing max-age or max-age=0 gives no entry.
            if (maxAge <= 0) {
                return null;
            }
            Entry entry = new Entry();
            long now = System.currentTimeMillis();
            entry.data = response.data;
            entry.etag = response.headers.get("ETag");
            entry.serverDate = now;
            // Seconds become milliseconds: max-age=60 at time T gives softTtl T+60000.
            entry.softTtl = now + maxAge * 1000;
            entry.ttl = entry.softTtl;
            entry.responseHeaders = response.headers;
            return entry;
        }
    }

    /**
     * Keeps entries in memory, dropping the least recently used beyond a fixed count.
     */
    class Memory implements Cache {
        private final Map<String, Entry> entries;

        public Memory(final int maxEntries) {
            // The third argument switches to access order, so get moves an entry to the newest
            // end, and removeEldestEntry trims after each put. With maxEntries 2: put a, put b,
            // get a, put c drops b.
            entries = new LinkedHashMap<String, Entry>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, Entry> eldest) {
                    return size() > maxEntries;
                }
            };
        }

        @Override
        public synchronized Entry get(String key) {
            return entries.get(key);
        }

        @Override
        public synchronized void put(String key, Entry entry) {
            entries.put(key, entry);
        }

        /**
         * A memory cache has nothing to load.
         */
        @Override
        public void initialize() {
        }

        @Override
        public synchronized void remove(String key) {
            entries.remove(key);
        }

        @Override
        public synchronized void clear() {
            entries.clear();
        }
    }
}
