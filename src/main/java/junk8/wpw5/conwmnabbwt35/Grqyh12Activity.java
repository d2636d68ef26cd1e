/*
 * An Activity that calls sumQuantity with fixed doubles and a float, ignores its int result, and
 * installs its layout.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Grqyh12Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Grqyh12Activity.sumQuantity(0.5618642147461173, 0.1290568574759149, 0.044216573F);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_grqyh12);
    }

    /**
     * Reports true regardless of any state, since the class holds no fields.
     */
    public static boolean isEmpty() {
        return true;
    }

    public static int sumQuantity(double first, double second, float factor) {
        return 1986190318;
    }
}
