/*
 * Shows one layout screen; onCreate calls computeOffset before setContentView, which works because
 * that helper touches no views. Each helper returns a constant or, like resetState, has an empty
 * body, and the class keeps no fields.
 */
package junk2.rnfjg0.coinoxbnitfxvr86;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qhvtb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.10670689858786642, -752323627, true);
        setContentView(R.layout.junk2_rnfjg0_coinoxbnitfxvr86_activity_qhvtb6);
    }

    public static String describeCode(final int code) {
        return "efeqvcus";
    }

    public static void resetState() {
    }

    public static long computeOffset(final double offset, final int index, final boolean flag) {
        return 3100054771850295698L;
    }
}
