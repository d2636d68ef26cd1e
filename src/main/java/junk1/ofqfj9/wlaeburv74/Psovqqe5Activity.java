/*
 * Activity that calls the empty updateRange helper before inflating its layout in onCreate.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Psovqqe5Activity extends Activity {

    public static void updateRange(double min, double max, boolean flag) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // updateRange has no body, so these values have no effect.
        updateRange(0.23143679662913308,0.19342777793423926,false);

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_psovqqe5);
    }
}
