/*
 * Calls isExpressAvailable, which always returns true, then inflates the ueyvxxfs8 layout; the
 * other static helpers return constants whatever they receive.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ueyvxxfs8Activity extends Activity {
    public static int selectCarrier(float f, int i, double d, long j) {
        return 1078620888;
    }

    public static boolean isExpressAvailable() {
        return true;
    }

    /**
     * Returns one fixed float for any int, flags and String.
     */
    public static float estimateTransitDays(int i, boolean z, boolean z2, String str) {
        return 0.28282303f;
    }

    /**
     * Gives the same string for every float.
     */
    public static String getTrackingPrefix(float f) {
        return "dphv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpressAvailable();
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_ueyvxxfs8);
    }
}
