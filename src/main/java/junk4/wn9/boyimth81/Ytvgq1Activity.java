/*
 * A screen that calls spreadValue and then inflates its layout. Its three helpers take stamps,
 * counts and bounds, but each returns one literal.
 */
package junk4.wn9.boyimth81;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ytvgq1Activity extends Activity {
    /**
     * No clamping is done: the result is the same float even when min exceeds max or count is
     * negative.
     */
    public static float clampScale(int count, long stamp, float min, float max) {
        return 0.5296218F;
    }
    public static double rateDelta(long firstStamp, long secondStamp) {
        return 0.287465524807785;
    }
    public static double spreadValue(float scale, int min, int max, boolean flag) {
        return 0.9312750051036677;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The range passed here runs from a large negative int to a large positive int, yet the
        // result is unaffected.
        spreadValue(0.10314578F, -2004905438, 1434167341, false);
        setContentView(R.layout.junk4_wn9_boyimth81_activity_ytvgq1);
    }
}
