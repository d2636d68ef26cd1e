/*
 * Activity that calls computeWindow with fixed arguments, discarding the long it returns, then
 * inflates its layout. computeWindow returns the same constant whatever the weight, ratio, flag or
 * limit, and the other two getters each return a fixed value.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Itatoeb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindow(0.4987740347369619, 0.0641368F, true, 0.5352962F);
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_itatoeb4);
    }

    public static long computeWindow(double weight, float ratio, boolean flag, float limit) {
        return 8897187507790261873L;
    }

    public static int getOffset() {
        return -1335540094;
    }

    public static double getMultiplier() {
        return 0.9585324811497145;
    }
}
