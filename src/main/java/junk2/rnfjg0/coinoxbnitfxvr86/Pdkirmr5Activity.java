/*
 * Sets one layout in onCreate, then calls scaleValue; the static helpers return fixed results and
 * share no state, so they can be called in any order.
 */
package junk2.rnfjg0.coinoxbnitfxvr86;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pdkirmr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rnfjg0_coinoxbnitfxvr86_activity_pdkirmr5);
        scaleValue(392401901);
    }

    /**
     * Empty body: any arguments, nulls included, are accepted with no effect.
     */
    public static void logEvent(final String name, final boolean flag, final String detail) {
    }

    public static String readMode(final int mode, final boolean flag, final long stamp) {
        return "mrytr";
    }

    public static float scaleValue(final int factor) {
        return 0.31254864f;
    }
}
