/*
 * Activity that calls computeRatioCode with literal floats in onCreate, then sets its layout; each
 * helper returns a constant or does nothing, so inputs never affect results.
 */
package junk1.oewhqn2.aoipmll63;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iuhwp4Activity extends Activity {

    public static int lookupIntCode(String label, boolean flag) {
        return 904965399;
    }

    public static int computeRatioCode(float a, double b, float c) {
        return -459258627;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void applyScale(double factor) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        computeRatioCode(0.42815024F,0.6817382543652225, 0.6387552F);

        setContentView(R.layout.junk1_oewhqn2_aoipmll63_activity_iuhwp4);
    }
}
