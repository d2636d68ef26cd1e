/*
 * Exercises the static ad cache behind RequestQueue. A probe enqueue with an AdBidInfo loads and
 * caches an ad. A show enqueue with a listener hands the cached ad to the dispatcher's bindAd and
 * then loads a replacement, and entries stop counting as cached after 3000 seconds. The tests
 * reach the private static CACHE map by reflection to age entries. The @After hook ages every
 * entry far past that limit, so one test's ads cannot serve the next test.
 */
package ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.bidding.AdBidInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestQueueTest {

    /** Loads a fresh ad object each time and records the ads it is asked to show. */
    static class Loader implements RequestQueue.Dispatcher<Object, List<Object>> {
        /**
         * Counts loadAd calls, so a test can tell when the queue started a preload.
         */
        int loads;

        @Override
        public void bindAd(Object ad, List<Object> shown) {
            // Each shown ad is appended, so the list size is the number of shows.
            shown.add(ad);
        }

        @Override
        public void loadAd(RequestQueue.Callback<Object> callback) {
            loads++;
            // A new Object on every load keeps each cached entry distinct.
            callback.onSuccess("slot", new Object());
        }

        @Override
        public void notifyError(int errorCode, String reason, List<Object> shown) {
        }
    }

    @After
    public void expireCachedAds() throws Exception {
        // CACHE is static and lives across tests. Pushing every timestamp 100000 seconds back
        // expires them all.
        ageEntries(100000);
    }

    @Test
    public void probeCachesTheAdAndAShowHandsItOutThenPreloadsAnother() {
        RequestQueue<Object, List<Object>> queue = new RequestQueue<>("csj", 4, "r1");
        Loader loader = new Loader();
        // probe[0] counts successes and probe[1] counts errors.
        final int[] probe = new int[2];
        queue.enqueue(loader, new AdBidInfo() {
            @Override
            public void onSuccess() {
                probe[0]++;
            }

            @Override
            public void onError(int code, String message) {
                probe[1]++;
            }
        });
        assertEquals(1, probe[0]);
        assertTrue(RequestQueue.isCached("csj", 4, "r1"));

        int loadsBeforeShow = loader.loads;
        List<Object> shown = new ArrayList<>();
        queue.enqueue(loader, shown);
        assertEquals(1, shown.size());
        // The show costs exactly one more load, the replacement fetched after the cached ad was
        // handed out.
        assertEquals(loadsBeforeShow + 1, loader.loads);
        // Still cached after the show, because of that replacement.
        assertTrue(RequestQueue.isCached("csj", 4, "r1"));
    }

    @Test
    public void cachedAdExpiresAfter3000Seconds() throws Exception {
        RequestQueue<Object, List<Object>> queue = new RequestQueue<>("csj", 5, "v1");
        queue.enqueue(new Loader(), new AdBidInfo() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        assertTrue(RequestQueue.isCached("csj", 5, "v1"));

        // At 2990 seconds (plus the few milliseconds the test took) the entry is still valid.
        // Another 10 seconds reaches 3000 and it expires.
        ageEntries(2990);
        assertTrue(RequestQueue.isCached("csj", 5, "v1"));
        ageEntries(10);
        assertFalse(RequestQueue.isCached("csj", 5, "v1"));
    }

    /** Moves the load time of every cached ad the given seconds into the past. */
    @SuppressWarnings("unchecked")
    private static void ageEntries(long seconds) throws Exception {
        // CACHE is private, so it is made accessible and read with a null receiver because it is
        // static.
        Field field = RequestQueue.class.getDeclaredField("CACHE");
        field.setAccessible(true);
        for (RequestQueue.CacheEntry<Object> entry : ((Map<String, RequestQueue.CacheEntry<Object>>) field.get(null)).values()) {
            // Timestamps are in milliseconds. The 1000L literal keeps the multiplication in long
            // arithmetic.
            entry.setTimestamp(entry.getTimestamp() - seconds * 1000L);
        }
    }
}
