/*
 * A screen that calls isReady and then inflates its layout whatever the answer. Both helpers
 * return constants.
 */
package junk4.sqxtc7.eyakjxhbp58;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yltuosmy0Activity extends Activity {
    public static long jitterTicks(long stamp, float scale) {
        return 717780122688716695L;
    }
    /**
     * Returns false for every value and stamp, so a caller branching on it never takes the ready
     * path.
     */
    public static boolean isReady(double value, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.7729654784713695, -4276151019467315192L);
        setContentView(R.layout.junk4_sqxtc7_eyakjxhbp58_activity_yltuosmy0);
    }
}
