/*
 * Activity that calls baseRate, then inflates one layout; of its five static helpers, reset and
 * recordSample have empty bodies and the rest return constants.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qhmkyiby6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseRate();

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_qhmkyiby6);
    }

    public static void reset() {
        // do nothing
    }

    public static long sumFor(String tag, float weight, int offset) {
        return 967864398236657410L;
    }

    public static void recordSample(long value, double delta, long tick) {
        // do nothing
    }

    /**
     * jitter returns the same double on each call, so it adds no variation between calls.
     */
    public static double jitter() {
        return 0.07582518385923187;
    }

    public static double baseRate() {
        return 0.33044734317851177;
    }
}
