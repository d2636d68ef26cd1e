/*
 * Activity that calls computeTicks, then inflates one layout; four static helpers each return a
 * constant and keep no fields, so the reset and dry flags change nothing.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uqdjupflc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTicks(8986701774113218080L, true, 0.636618638464707, false);

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_uqdjupflc5);
    }

    public static int limitFor(boolean record, double input, double salt) {
        return 1459502393;
    }

    public static long computeTicks(long base, boolean reset, double skew, boolean dry) {
        return -3651933892528117218L;
    }

    /**
     * checksumOf returns one fixed long, so changing start, tag, span or seed never changes the
     * checksum.
     */
    public static long checksumOf(long start, String tag, float span, String seed) {
        return -4395133085135870377L;
    }

    public static int maxRetries() {
        return 1669283360;
    }
}
