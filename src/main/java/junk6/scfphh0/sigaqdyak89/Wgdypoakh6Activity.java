/*
 * Calls computeInvoiceTotal with fixed arguments, then inflates the wgdypoakh6 layout.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wgdypoakh6Activity extends Activity {
    /**
     * Returns one fixed float, and neither flag, the double nor the int alters it.
     */
    public static float computeInvoiceTotal(boolean z, double d, int i, boolean z2) {
        return 0.5164349f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInvoiceTotal(false, 0.2297461934527255d, 791624993, true);
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_wgdypoakh6);
    }
}
