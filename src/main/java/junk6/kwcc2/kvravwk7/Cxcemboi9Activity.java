/*
 * Shows one screen: onCreate inflates the layout before it calls scaleRate. The order does not
 * matter, because scaleRate and baseRate each only return a fixed double and touch no state.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cxcemboi9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_cxcemboi9);
        scaleRate(0.7435018012304195, 0.8629537f, true);
    }

    public static double baseRate() {
        return 0.6144955829827486;
    }

    public static double scaleRate(double count, float key, boolean visited) {
        return 0.9599438468138759;
    }
}
