/*
 * Records raw screen touch points into the SwipeTracker. A down clears it and starts a gesture,
 * and each move adds a point. An up adds the last point, measures the largest distance against
 * adInfo.b(), and clears the tracker. When isAboveThreshold accepts that distance and a listener
 * is set, onViewReady receives the down and up coordinates.
 */
package touch;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;

import ad.swipe.SwipeTracker;
import ad.swipe.TouchListener;

/**
 * Feeds the touches on a swipe overlay to its tracker; when a gesture ends farther than the
 * tracker's threshold, the listener is told with the gesture's start and end.
 */
public class SwipeTouchHandler implements View.OnTouchListener {
    private final b adInfo;
    private final SwipeTracker tracker;
    private TouchListener touchListener;
    private float downX;
    private float downY;

    public SwipeTouchHandler(Context context, b adInfo, SwipeTracker tracker) {
        this.adInfo = adInfo;
        this.tracker = tracker;
    }

    public void setTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are relative to the screen, so a gesture measures the same even if the
        // view itself moves.
        Pair<Float, Float> point = new Pair<>(event.getRawX(), event.getRawY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                tracker.clear();
                tracker.addPoint(point);
                // Returning true on down keeps the later move and up events of the gesture coming
                // to this listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                tracker.addPoint(point);
                return true;
            case MotionEvent.ACTION_UP:
                tracker.addPoint(point);
                // When adInfo.b() is null, the distance is 0.0, and that value is still passed to
                // isAboveThreshold.
                double distance = adInfo.b() != null ? tracker.computeMaxDistance(adInfo.b()) : 0.0;
                tracker.clear();
                if (tracker.isAboveThreshold(distance) && touchListener != null) {
                    // The coordinates are cut to int, and the first argument is always 0.
                    touchListener.onViewReady(0, distance, v, (int) downX, (int) downY,
                            (int) event.getRawX(), (int) event.getRawY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                tracker.clear();
                return true;
            default:
                // Other actions, such as extra pointers going down, return false and are left to
                // the view.
                return false;
        }
    }
}
