package common;

import java.util.HashMap;

/**
 * Extra values an ad view starts with, keyed by number; each view gets its own map.
 */
public class ExtrasProvider {
    private static final HashMap<Integer, String> EXTRAS = new HashMap<>();

    public static synchronized void put(int key, String value) {
        EXTRAS.put(key, value);
    }

    public static synchronized HashMap<Integer, String> getExtras() {
        return new HashMap<>(EXTRAS);
    }
}
