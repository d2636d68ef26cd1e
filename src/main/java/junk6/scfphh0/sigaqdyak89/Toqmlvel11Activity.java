/*
 * Calls chargeAmount with a fixed double, then inflates the toqmlvel11 layout; chargeAmount and
 * logPayment have empty bodies, and the other helpers return constants.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Toqmlvel11Activity extends Activity {
    public static void logPayment(String str) {
    }

    public static int getPaymentAttempts() {
        return 1202821505;
    }

    public static void chargeAmount(double d) {
    }

    /**
     * Returns one fixed float for any String, null included.
     */
    public static float getCardFee(String str) {
        return 0.40686333f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chargeAmount(0.9446855933268314d);
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_toqmlvel11);
    }
}
