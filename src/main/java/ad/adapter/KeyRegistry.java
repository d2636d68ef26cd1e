package ad.adapter;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Remembers the ad objects already handed out for showing, so that the same ad coming back from
 * an SDK is not cached and shown a second time.
 */
public class KeyRegistry {
    private static final Map<Object, Boolean> HANDED_OUT = Collections.synchronizedMap(new WeakHashMap<>());

    public static void register(Object ad) {
        if (ad != null) {
            HANDED_OUT.put(ad, Boolean.TRUE);
        }
    }

    public static boolean isRegistered(Object ad) {
        return ad != null && HANDED_OUT.containsKey(ad);
    }
}
