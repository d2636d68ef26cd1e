/*
 * Displays one layout screen after onCreate calls measureWeight; the four static helpers each
 * return one constant, read neither their arguments nor fields, and so give the same answer on
 * every call.
 */
package junk2.rnfjg0.coinoxbnitfxvr86;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pgwunirha3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(true, "oigk", 933851038, -1283091055869310506L);
        setContentView(R.layout.junk2_rnfjg0_coinoxbnitfxvr86_activity_pgwunirha3);
    }

    public static long lastSyncTime() {
        return 156629730353906703L;
    }

    public static boolean isReady(final int code, final boolean flag, final String label, final boolean enabled) {
        return true;
    }

    public static float measureWeight(final boolean flag, final String label, final int count, final long stamp) {
        return 0.7653802f;
    }

    /**
     * Returns the same string for any amount, including NaN or infinity.
     */
    public static String formatAmount(final float amount) {
        return "vdxip";
    }
}
