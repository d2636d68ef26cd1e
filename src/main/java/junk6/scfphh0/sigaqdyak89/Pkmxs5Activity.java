/*
 * Inflates the pkmxs5 layout and then calls validateCoupon, whose body is empty.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pkmxs5Activity extends Activity {
    public static void validateCoupon() {
    }

    /**
     * Returns one fixed double for any String, flag, int and float.
     */
    public static double calculateCouponValue(String str, boolean z, int i, float f) {
        return 0.030984034486473355d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_pkmxs5);
        validateCoupon();
    }
}
