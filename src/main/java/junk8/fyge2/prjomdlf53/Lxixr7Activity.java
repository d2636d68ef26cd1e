/*
 * Calls checkLimit with a constant value and limit, ignores the boolean, then inflates the layout.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lxixr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.11551639523731005, -4124437346549886901L);
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_lxixr7);
    }

    /**
     * Returns true for every value and limit, including a negative limit like the one onCreate
     * passes.
     */
    public static boolean checkLimit(double value, long limit) {
        return true;
    }

    public static float blendValues(float first, float second) {
        return 0.78213733F;
    }
}
