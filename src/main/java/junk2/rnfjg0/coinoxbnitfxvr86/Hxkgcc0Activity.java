/*
 * Displays one layout-resource screen; onCreate runs a single static helper first, and every
 * helper returns a constant without reading its arguments or any shared state.
 */
package junk2.rnfjg0.coinoxbnitfxvr86;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hxkgcc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is not kept, and since computeScore touches no view it can run before the
        // layout is set.
        computeScore(0.15958512888443577, "bqbcr");
        setContentView(R.layout.junk2_rnfjg0_coinoxbnitfxvr86_activity_hxkgcc0);
    }

    public static int computeScore(final double score, final String label) {
        return -331088890;
    }

    public static int checkFlag(final boolean flag, final long stamp, final boolean enabled) {
        return 36170423;
    }

    public static String buildLabel(final int width, final int height, final float ratio, final boolean visible) {
        return "xahnqd";
    }
}
