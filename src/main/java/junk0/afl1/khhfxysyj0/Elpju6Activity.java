/*
 * Activity whose onCreate calls an empty static seed method before inflating its layout. Three
 * other static getters each return a fixed constant and read no state.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Elpju6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySeeds(-1921729953347635208L, -7261349359999899476L);
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_elpju6);
    }

    /**
     * The body is empty, so both long arguments are discarded.
     */
    public static void applySeeds(long seed, long salt) {

    }

    public static double getRatio() {
        return 0.2208848841533283;
    }

    public static String getLabel() {
        return "qvb";
    }

    public static double getScale() {
        return 0.26683493206080977;
    }
}
