/*
 * Activity that passes fixed arguments to the empty applyTiming before inflating its layout. The
 * getters and computeFactor return constants: getRate gives the same double whether its flag is
 * true or false, and computeFactor ignores all four inputs.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fhcfj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTiming(-6504864664687220002L, 0.6370046511789842);
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_fhcfj10);
    }

    public static double getRate(boolean flag) {
        return 0.38525725808088085;
    }

    public static void applyTiming(long stamp, double weight) {

    }

    public static float getBias() {
        return 0.82753533F;
    }

    public static float computeFactor(int index, float ratio, double weight, float limit) {
        return 0.50954574F;
    }
}
