/*
 * On creation the screen calls calculateOffset, ignores the float it returns, and then sets its
 * layout. The remaining static helpers keep no state and each returns one fixed value, so they can
 * be called in any order.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(0.58606416f, 0.6835819902028898);
        setContentView(R.layout.junk7_rqj6_qxolsqmdu56_activity_nbvbmk0);
    }

    public static String formatTitle() {
        return "mnfygjq";
    }

    /**
     * Every argument, including connectedIndex and max, is ignored.
     */
    public static double estimateWeight(float connectedIndex, int seed, double position, int max) {
        return 0.7943712309618239;
    }

    public static String describeState(boolean tax, double duration, float shift, long start) {
        return "rjtqejdcr";
    }

    /**
     * A reason of true or false yields the same long.
     */
    public static long countItems(double start, long result, long tax, boolean reason) {
        return 8945563187811408876L;
    }

    /**
     * Neither rate nor duration is read, so the call in onCreate returns the same float as any
     * other call.
     */
    public static float calculateOffset(float rate, double duration) {
        return 0.5674977f;
    }
}
