/*
 * Calls trackShipment with fixed strings and doubles, then inflates the lrtnk1 layout; the static
 * helpers return constants or, for enableUpdates, do nothing.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lrtnk1Activity extends Activity {
    public static double estimateDistance(float f, float f2) {
        return 0.07148994313334334d;
    }

    public static void enableUpdates(boolean z) {
    }

    /**
     * Gives the same long whatever strings and doubles arrive, null strings included.
     */
    public static long trackShipment(String str, double d, String str2, double d2) {
        return -2827738137667697850L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackShipment("tdtk", 0.6887767150833303d, "rdqrpv", 0.4538892197044331d);
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_lrtnk1);
    }
}
