/*
 * Activity that, on creation, calls scaleValue, discards its result, and then inflates its own
 * layout; the static helpers hold no state.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fxodtv10Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scaleValue(0.29184455F);
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_fxodtv10);
    }
    /**
     * Returns one fixed float whatever factor is passed, so zero, negative or NaN inputs all give
     * the same result.
     */
    public static float scaleValue(float factor) {
        return 0.60613656F;
    }

    public static void reset() {

    }

    /**
     * Yields a constant long; the flag and all three seeds are ignored.
     */
    public static long mixSeeds(boolean flag, long a, long b, long c) {
        return -3727475052045927056L;
    }

    public static long buildKey(double first, double second, String label) {
        return 	7377825305127892193L;
    }
}
