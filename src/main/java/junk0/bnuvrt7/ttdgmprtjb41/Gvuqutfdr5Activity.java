/*
 * Activity that only inflates its layout. Its three static helpers are not called in this class
 * and return fixed constants; computeBits and computeNonce give the same result for any argument.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gvuqutfdr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_gvuqutfdr5);
    }

    public static int computeBits(long seed, boolean flag, int index) {
        return 183473818;
    }

    public static long computeNonce(float ratio) {
        return -7576143507427003396L;
    }

    public static long getSeed() {
        return -7639199713992090918L;
    }
}
