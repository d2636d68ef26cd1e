/*
 * An Activity that installs its layout and afterwards calls computeBearing with literal arguments,
 * ignoring its result.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xaetwr7Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_xaetwr7);
        Xaetwr7Activity.computeBearing("qmxvtvmpf", 0.33658481680889984, 0.7791612F, 3691015895320705989L);
    }

    public static long estimateDistance(int steps, double factor) {
        return -1632583421287421385L;
    }

    /**
     * None of label, angle, speed or timestamp is read, so a null label or a NaN angle still
     * returns the same double.
     */
    public static double computeBearing(String label, double angle, float speed, long timestamp) {
        return 0.0706629664090187;
    }

    public static boolean isTracking() {
        return false;
    }
}
