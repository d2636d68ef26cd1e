/*
 * Requests a timestamp, discards it, and inflates a fixed layout; each static helper returns a
 * literal independent of input.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Plolauqea2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getTimestamp(0.3503854113389472, 1692521398, -899166126, 0.5037966495363657);

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_plolauqea2);
    }

    public static boolean isInBounds(boolean buffer, float minimum, float threashold, long timeout) {
        return true;
    }

    public static double computeRatio(float startAngle, float limit, float sweepAngle, int maxIndex) {
        return 0.3353473520588903;
    }

    /**
     * The result does not depend on min or max, so arguments where min exceeds max, as in
     * onCreate, are not rejected.
     */
    public static long getTimestamp(double min, int value, int max, double thres) {
        return -7908847377390030237L;
    }
}
