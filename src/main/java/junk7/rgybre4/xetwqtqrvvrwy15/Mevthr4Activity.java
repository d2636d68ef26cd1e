/*
 * Activity that inflates its layout and then calls sortOrder, discarding the int it returns; since
 * sortOrder reads no arguments and writes no state, the order of the two calls does not matter.
 */
package junk7.rgybre4.xetwqtqrvvrwy15;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mevthr4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_rgybre4_xetwqtqrvvrwy15_activity_mevthr4);
        sortOrder(0.3321245150087603, true, 2106915477172343560L);
    }
    /**
     * Constant float for any a and b.
     */
    public static float computeWeight(double a, double b) {
        return 0.30892366F;
    }

    public static int sortOrder(double ratio, boolean flag, long seed) {
        return -1646274940;
    }
}
