/*
 * After setting its layout, onCreate calls computeScore with constant arguments and discards the
 * double; saveState and getLimit are not called from here.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hsknssn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_hsknssn5);
        computeScore(0.079288065F, 0.25727275008477934, 0.0973660152618483, 68553732);
    }

    public static void saveState(long id, String name, boolean dirty, int version) {
    }

    public static int getLimit() {
        return 279848372;
    }

    /**
     * Returns a fixed double; weight, base, bonus and level are not read.
     */
    public static double computeScore(float weight, double base, double bonus, int level) {
        return 0.13036010553539779;
    }
}
