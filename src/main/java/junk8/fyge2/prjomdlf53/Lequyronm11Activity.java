/*
 * onCreate calls scaleAmount with roundUp true before setContentView and drops its result; the
 * class keeps no fields.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lequyronm11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleAmount(0.35884435353248834, true);
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_lequyronm11);
    }

    /**
     * The same double is returned whether roundUp is true or false.
     */
    public static double scaleAmount(double amount, boolean roundUp) {
        return 0.943071254148168;
    }

    public static boolean isEnabledFlag(boolean flag) {
        return true;
    }

    /**
     * All four arguments are ignored; the result is a constant.
     */
    public static double computeWeight(boolean first, int count, long total, boolean second) {
        return 0.4373330851253867;
    }
}
