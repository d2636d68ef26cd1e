/*
 * Inflates its layout in onCreate after one call to mixTimings; mixTimings, scaleValue and
 * measureWidth all return fixed constants and ignore their parameters.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dimrcpai13Activity extends Activity {

    /**
     * Gives the same negative long whatever the arguments, so the literals passed in onCreate
     * change nothing.
     */
    public static long mixTimings(long stampA, boolean flag, long stampB, double ratio) {
        return -5722504676091989010L;
    }

    public static double scaleValue(double input) {
        return 0.291080682847905;
    }

    public static double measureWidth() {
        return 0.7616685400207254;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mixTimings(4335715567531792445L, true, -2338624923217288612L, 0.10275672599015839);
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_dimrcpai13);
    }

}
