/*
 * Shows its layout after calling weightFor, whose constant result is unused, and countSlots also
 * returns a constant.
 */
package junk6.etaqeb7.nwuuq43;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tgjkkle5Activity extends Activity {

    public static int countSlots() {
        return 1068751597; 
    }

    /**
     * Returns the same double for true or false.
     */
    public static double weightFor(boolean heartTwinSet) {
        return 0.18858828754266932; 
    }

    @Override
    public void onCreate(Bundle monkHelpful) {
        super.onCreate(monkHelpful);
        weightFor(true);
        setContentView(R.layout.junk6_etaqeb7_nwuuq43_activity_tgjkkle5);
    }
}
