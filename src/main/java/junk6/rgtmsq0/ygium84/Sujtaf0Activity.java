/*
 * Inflates the sujtaf0 layout after base setup and a call to updateItemCount with fixed arguments;
 * all three static helpers return constants.
 */
package junk6.rgtmsq0.ygium84;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sujtaf0Activity extends Activity {
    public static long getLastUpdated() {
        return -24194892661523890L;
    }

    /**
     * Returns the same long for any count and float, and nothing is stored between calls.
     */
    public static long updateItemCount(int i, float f) {
        return 1895428392420614711L;
    }

    public static double getSubtotal() {
        return 0.8787098428737952d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateItemCount(-1039740933, 0.28732932f);
        setContentView(R.layout.junk6_rgtmsq0_ygium84_activity_sujtaf0);
    }
}
