/*
 * Callbacks that hand over a view with its edges, or two gesture values.
 */
package ad.swipe;

import android.view.View;

public interface TouchListener {

    void onViewReady(int i, double alpha, View view, int left, int top, int right, int bottom);

    void onGesture(double beta, double gamma);
}
