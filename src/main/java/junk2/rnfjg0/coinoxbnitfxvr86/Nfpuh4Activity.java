/*
 * Shows a single layout screen; onCreate first calls isEnabled, which answers false for every
 * stamp, and nothing in the class stores state.
 */
package junk2.rnfjg0.coinoxbnitfxvr86;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nfpuh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(8667441131812809170L);
        setContentView(R.layout.junk2_rnfjg0_coinoxbnitfxvr86_activity_nfpuh4);
    }

    public static boolean isEnabled(final long stamp) {
        return false;
    }
}
