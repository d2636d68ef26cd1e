/*
 * Displays one layout screen after onCreate calls weightFactor; both static helpers return fixed
 * values, so mixSeed yields the same long for any seed, stamp, flag or label.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rmhnwtmxk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFactor(798521739);
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_rmhnwtmxk2);
    }

    public static long mixSeed(final int seed, final long stamp, final boolean flag, final String label) {
        return -435827152928237582L;
    }

    public static float weightFactor(final int index) {
        return 0.2612437f;
    }
}
