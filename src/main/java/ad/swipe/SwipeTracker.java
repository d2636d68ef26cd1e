package ad.swipe;

import android.util.Pair;

import com.vivo.ad.model.d;

/**
 * Tracks swipe gestures: every touch sample of a gesture is added to the tracker,
 * and the largest distance from the first sample is read afterwards.
 */
public interface SwipeTracker {

    /**
     * Clears the stored points
     */
    void clear();

    /**
     * Adds touch point to list of points
     *
     * @param point the point to add
     */
    void addPoint(Pair<Float, Float> point);

    /**
     * Checks if the given distance is above the threshold to be considered a swipe
     *
     * @param distance distance to check
     * @return true if above, otherwise false
     */
    boolean isAboveThreshold(double distance);

    /**
     * Sets the threshold value for considering a swipe gesture
     *
     * @param value threshold
     */
    void setThreshold(double value);

    /**
     * Retrieves the largest distance from the first point among the points added.
     *
     * @param d ad info object
     * @return zero if no points are available, the largest distance otherwise
     */
    double computeMaxDistance(d d);
}
