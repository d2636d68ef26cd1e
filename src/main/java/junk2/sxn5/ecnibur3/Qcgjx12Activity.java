/*
 * Sets one layout and then calls smoothSignal in onCreate; each static helper returns a constant
 * and keeps no history, so repeated smoothSignal calls do not depend on earlier values.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qcgjx12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_qcgjx12);
        smoothSignal(0.14678300414827217);
    }

    public static double smoothSignal(final double value) {
        return 0.8243774194269868;
    }

    public static long sampleDelay(final int index, final int count, final double value) {
        return -6545843832147385409L;
    }

    /**
     * Every value and stamp map to one bucket.
     */
    public static int pickBucket(final double value, final long stamp) {
        return -794487149;
    }
}
