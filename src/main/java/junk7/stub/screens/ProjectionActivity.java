/*
 * Creation calls projectPoint and drops its double result, then sets its layout.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ProjectionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectPoint(0.6968916523805824, -1544668663);
        setContentView(R.layout.junk7_tcidy3_wgvfakuf52_activity_laleqg2);
    }

    /**
     * border and duration are not read, so every call yields the same double.
     */
    public static double projectPoint(double border, int duration) {
        return 0.05553118919366595;
    }
}
