/*
 * Stores the touch samples of one gesture and measures how far they travel from the first sample.
 * It also has a static helper that puts a full-size touch overlay on an ad layout. attachView
 * gives the overlay a new SwipeTrackerImpl inside a SwipeTouchHandler and registers that tracker
 * with the callback. It returns the overlay's id so that the next call can replace it.
 */
package ad.swipe;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.ad.model.b;
import com.vivo.ad.model.c0;
import com.vivo.ad.model.d;
import com.vivo.ad.model.k;

import java.util.ArrayList;
import java.util.List;

import adview.AdViewCallback;
import mathutil.MathUtils;
import touch.SwipeTouchHandler;

public class SwipeTrackerImpl implements SwipeTracker {

    private View view;
    /**
     * Stays in use unless attachView finds a c0 from d.f(). isAboveThreshold compares inclusively,
     * so exactly 200.0 counts as above the threshold.
     */
    private double threshold = 200.0;
    /**
     * The first element is the origin that both addPoint and computeMaxDistance measure against,
     * and it is stored without the direction check.
     */
    private List<Pair<Float, Float>> points;
    private b adInfo;

    public SwipeTrackerImpl(View view, b adInfo) {
        points = new ArrayList<>();
        this.view = view;
        this.adInfo = adInfo;
    }

    /**
     * Creates and adds {@link View} with {@link SwipeTouchHandler} attached to it
     * in order to start tracking for swipe gestures, if eligible
     *
     * @param listener  touch listener handed to the touch handler
     * @param iteration id of a previously attached swipe view, or -1
     * @param adInfo    ad info object
     * @param context   android context
     * @param layout    relative layout used for adding created view to
     * @param callback  parent callback
     * @return swipe view id if created, otherwise iteration value is returned
     */
    public static int attachView(TouchListener listener, int iteration, b adInfo, Context context,
                                 RelativeLayout layout, final AdViewCallback callback) {
        // Without ad info or a context, the layout is left untouched and the caller's id comes
        // back unchanged.
        if (adInfo == null) {
            return iteration;
        }

        if (context == null) {
            return iteration;
        }

        d d = adInfo.b();
        // callback is dereferenced only after d is non-null and d.k() is true, so in that case it
        // must not be null.
        if (d != null && d.k() && !callback.isDisabled()) {
            // Removing the overlay that an earlier call returned keeps repeated calls from
            // stacking overlays. View.NO_ID (-1) skips the lookup.
            if (iteration != View.NO_ID) {
                View oldSwipeView = layout.findViewById(iteration);
                if (oldSwipeView != null) {
                    layout.removeView(oldSwipeView);
                }
            }
            FrameLayout swipeLayoutView = new FrameLayout(context);
            int swipeViewId = View.generateViewId();
            swipeLayoutView.setId(swipeViewId);
            SwipeTracker swipeTracker = new SwipeTrackerImpl(swipeLayoutView, adInfo);
            SwipeTouchHandler swipeTouchHandler = new SwipeTouchHandler(context, adInfo,
                    swipeTracker);
            c0 additionalNativeInfo = d.f();
            if (additionalNativeInfo != null) {
                swipeTracker.setThreshold(additionalNativeInfo.d());
            }
            swipeLayoutView.setOnTouchListener(swipeTouchHandler);
            swipeTouchHandler.setTouchListener(listener);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            swipeLayoutView.setLayoutParams(rl);
            layout.addView(swipeLayoutView);
            callback.addSwipeTracker(swipeTracker);

            return swipeViewId;
        }

        return iteration;
    }

    @Override
    public boolean isAboveThreshold(double maxDistance) {
        return maxDistance >= threshold;
    }

    @Override
    public void setThreshold(double value) {
        threshold = value;
    }

    @Override
    public double computeMaxDistance(d d) {
        double res = 0.0;
        float xn;
        float yn;

        // An empty list, or one that holds only the origin, gives 0.0 because the loop starts at
        // index 1.
        if (!points.isEmpty()) {
            float x0 = points.get(0).first;
            float y0 = points.get(0).second;
            for (int i = 1; i < points.size(); i++) {
                Pair<Float, Float> pointF2 = points.get(i);
                xn = pointF2.first;
                yn = pointF2.second;
                // When d.g() is 1, only points strictly above the origin count; when it is 2, only
                // points strictly right of it count; any other value counts every point. Example:
                // origin (100, 500) and sample (100, 300) with g() = 1 give sqrt(0 + 200^2) = 200,
                // which meets the default threshold.
                if (d.g() == 1 && yn >= y0) {
                    continue;
                } else if (d.g() == 2 && xn <= x0) {
                    continue;
                }
                double distance = Math.sqrt(Math.pow(xn - x0, 2) + Math.pow(yn - y0, 2));
                if (distance > res) {
                    res = distance;
                }
            }
        }
        return res;
    }

    @Override
    public void clear() {
        this.points.clear();
    }

    @Override
    public void addPoint(Pair<Float, Float> point) {
        // A sample is dropped silently if the view, either coordinate, adInfo or its d is null.
        if (this.view == null) {
            return;
        }

        if ((point == null) || (point.first == null) || (point.second == null)) {
            return;
        }

        b b = this.adInfo;
        if (b == null) return;

        d d = b.b();
        if (d == null) {
            return;
        }

        // Once an origin exists, d.g() = 1 drops samples below it (larger y) and d.g() = 2 drops
        // samples left of it. Samples level with the origin are kept here but skipped by
        // computeMaxDistance.
        if (!this.points.isEmpty()) {
            Pair<Float, Float> point0 = this.points.get(0);
            if ((point0 != null) && (point0.first != null) && point0.second != null) {
                if (d.g() == 1) {
                    if ((point.second) > point0.second) {
                        return;
                    }
                } else if (d.g() == 2) {
                    if ((point.first) < point0.first) {
                        return;
                    }
                }
            }
        }

        k imageInfo = d.b();
        k videoInfo = d.e();
        // Both must be non-null for any sample to be stored.
        if (imageInfo == null || videoInfo == null) {
            return;
        }
        int[] loc = new int[2];
        // The bounds below add the view's on-screen position, so samples must be in screen
        // coordinates.
        this.view.getLocationOnScreen(loc);
        float xf = point.first;
        float yf = point.second;
        // When neither videoInfo.e() nor videoInfo.f() is -1, y must lie in [top + height - c() -
        // a(), top + height - c()] and x in [left + b(), left + b() + d()], all bounds inclusive.
        // Example: top 0, height 1000, c() = 100 and a() = 300 accept y from 600 to 900.
        if (!MathUtils.floatEquals(videoInfo.e(), -1.0F) && !MathUtils.floatEquals(videoInfo.f(), -1.0F)) {
            // only points inside the configured area are kept
            if (yf < (loc[1] + this.view.getHeight() - videoInfo.c()
                    - videoInfo.a())) {

            } else if (yf > (loc[1] + this.view.getHeight() - videoInfo.c())) {

            } else if (xf < loc[0] + videoInfo.b()) {

            } else if (xf > loc[0] + videoInfo.b() + videoInfo.d()) {

            } else {
                this.points.add(point);
            }

        } else {
            this.points.add(point);
        }
    }
}
