/*
 * Sets one layout and then calls sumTicks in onCreate; the helpers return constants, so sumTicks
 * answers the same even when end precedes start as in that call, and no loop over ticks runs.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xvysksa11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_xvysksa11);
        sumTicks(1216064487350415647L, -5025073395117454797L, -2724689860603828233L, "mktavq");
    }

    public static int sumTicks(final long start, final long end, final long step, final String label) {
        return 162251073;
    }

    public static long readStamp(final String label, final long stamp, final String suffix) {
        return -2404907574010713769L;
    }

    public static String labelFor(final long stamp) {
        return "tokl";
    }
}
