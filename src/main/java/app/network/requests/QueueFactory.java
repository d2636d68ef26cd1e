package app.network.requests;

import android.content.Context;

import app.network.Cache;
import app.network.Network2;
import app.network.RequestQueue;

/**
 * Creates a started request queue that delivers on the main thread.
 */
public class QueueFactory {
    private static final int CACHE_ENTRIES = 64;

    public static RequestQueue newRequestQueue(Context context) {
        RequestQueue queue = new RequestQueue(new Cache.Memory(CACHE_ENTRIES), new Network2());
        queue.start2();
        return queue;
    }
}
