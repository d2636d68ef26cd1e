/*
 * Activity that calls pickSeed with literal arguments in onCreate, discards the long it returns,
 * and inflates its layout; the static helpers keep no shared state.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tuxhqvihh2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickSeed(-4572361221142428327L, true, 0.6111002082453394, 5337021899493736251L);
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_tuxhqvihh2);
    }
    /**
     * Gives back a constant long whether flag is true or false and whatever id, ratio or seed are.
     */
    public static long pickSeed(long id, boolean flag, double ratio, long seed) {
        return 	-7934786416656962086L;
    }

    public static double scoreRegion(boolean flag, float scale) {
        return 0.8414096219704945;
    }

    /**
     * Returns true for any input, even a null name, since name is never read.
     */
    public static boolean isAllowed(int code, long id, double ratio, String name) {
        return true;
    }
}
