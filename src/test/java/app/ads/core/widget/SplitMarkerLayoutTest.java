/*
 * Checks that SplitMarkerLayout's onDraw runs when its parent draws it, even though the layout has
 * no background.
 */
package app.ads.core.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplitMarkerLayoutTest {

    @Test
    public void itsShapesAreDrawnWhenTheLayoutHasNoBackground() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array serves as a counter the anonymous subclass can update, since a
        // captured local must be effectively final.
        int[] draws = {0};
        SplitMarkerLayout marker = new SplitMarkerLayout(context) {
            @Override
            public void onDraw(Canvas canvas) {
                draws[0]++;
                super.onDraw(canvas);
            }
        };
        FrameLayout parent = new FrameLayout(context);
        // Measured and laid out at exactly 200 by 100 so the marker has a nonzero size when drawn.
        parent.addView(marker, new FrameLayout.LayoutParams(200, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 100);

        // drawn as its parent draws it, the way a screen draws its views
        parent.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        // By default a ViewGroup skips onDraw when it has no background, so a single call shows
        // the layout draws its own shapes anyway.
        assertEquals(1, draws[0]);
    }
}
