package adview;

import ad.swipe.SwipeTracker;

/**
 * The ad view that a swipe overlay is attached to: whether swipes are turned off for it, and where
 * the new tracker is kept.
 */
public interface AdViewCallback {
    boolean isDisabled();

    void addSwipeTracker(SwipeTracker tracker);
}
