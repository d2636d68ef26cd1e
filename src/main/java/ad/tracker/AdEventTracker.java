/*
 * Records every ad show and click in memory with its wall-clock time, and answers how many shows
 * of one ad type fell in a time range. The many track and report methods all end in the
 * synchronized add: shows get ACTION_SHOW, and clicks get ACTION_CLICK with no ecpm. Counting and
 * copying run under the same lock, so they see one consistent list. All state lives in the single
 * shared instance, which getInstance and getTracker both return, and it lasts only as long as the
 * process.
 */
package ad.tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the shows and clicks of the running app (ad type 0 feed, 1 splash, 2 banner,
 * 3 interstitial, 4 reward, 5 video) so that limits per time range can be checked.
 */
public class AdEventTracker {
    public static final int ACTION_SHOW = 1;
    public static final int ACTION_CLICK = 2;

    private static final AdEventTracker INSTANCE = new AdEventTracker();

    /**
     * Guarded by the instance lock through the synchronized methods; each tracked event is
     * appended in call order.
     */
    private final List<Event> events = new ArrayList<>();

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    public static AdEventTracker getTracker() {
        return INSTANCE;
    }

    public static class Event {
        public final long time;
        public final String key;
        public final int type;
        public final int action;
        public final String ecpm;
        public final String channel;

        Event(long time, String key, int type, int action, String ecpm, String channel) {
            this.time = time;
            this.key = key;
            this.type = type;
            this.action = action;
            this.ecpm = ecpm;
            this.channel = channel;
        }
    }

    /**
     * Stamps the event with System.currentTimeMillis, so the range given to countShows must be in
     * the same epoch milliseconds.
     */
    private synchronized void add(String key, int type, int action, String ecpm, String channel) {
        events.add(new Event(System.currentTimeMillis(), key, type, action, ecpm, channel));
    }

    public void trackShow(String key, int type, String ecpm, String channel) {
        add(key, type, ACTION_SHOW, ecpm, channel);
    }

    public void trackImpression(String key, int type, String ecpm, String channel) {
        trackShow(key, type, ecpm, channel);
    }

    public void trackEvent(String key, int type, String ecpm, String channel) {
        trackShow(key, type, ecpm, channel);
    }

    public void reportShow(String key, int type, String ecpm, String channel) {
        trackShow(key, type, ecpm, channel);
    }

    public void report(String key, int type, String ecpm, String channel) {
        trackShow(key, type, ecpm, channel);
    }

    /**
     * Clicks carry a null ecpm and are never counted by countShows, which looks at shows only.
     */
    public void trackClick(String key, int type, String channel) {
        add(key, type, ACTION_CLICK, null, channel);
    }

    public void reportClick(String key, int type, String channel) {
        trackClick(key, type, channel);
    }

    /** Shows of the given ad type between two times (milliseconds as text), both included. */
    public synchronized int countShows(int type, String start, String end) {
        // Both bounds must be decimal text; a null or non-numeric value makes parseLong throw
        // before any counting. Example: start "1000", end "2000" counts a show at 2000 but not one
        // at 2001.
        long from = Long.parseLong(start);
        long to = Long.parseLong(end);
        int count = 0;
        for (Event event : events) {
            if (event.action == ACTION_SHOW && event.type == type && event.time >= from && event.time <= to) {
                count++;
            }
        }
        return count;
    }

    public int countFeedRange(String start, String end) {
        return countShows(0, start, end);
    }

    public int countSplashRange(String start, String end) {
        return countShows(1, start, end);
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it while other threads keep
     * adding.
     */
    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
