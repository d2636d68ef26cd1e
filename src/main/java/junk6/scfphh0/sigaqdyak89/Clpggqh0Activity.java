/*
 * Inflates the clpggqh0 layout after base setup and a scoreUrgency call with fixed arguments; each
 * static helper ignores its arguments and returns a constant.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Clpggqh0Activity extends Activity {
    public static float scoreUrgency(int i, String str) {
        return 0.92002976f;
    }

    /**
     * Returns one fixed int for any flags and long.
     */
    public static int pickChannel(boolean z, boolean z2, long j) {
        return -1395799971;
    }

    public static long nextTicketId(boolean z, long j, String str) {
        return -6974089628149756422L;
    }

    public static String formatPhone(float f) {
        return "oisqcebb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreUrgency(1043194303, "yvfai");
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_clpggqh0);
    }

    /**
     * Declared after onCreate but, like the rest, returns one fixed long.
     */
    public static long computeReplyDelay(float f, float f2, boolean z) {
        return -1506462382844063528L;
    }
}
