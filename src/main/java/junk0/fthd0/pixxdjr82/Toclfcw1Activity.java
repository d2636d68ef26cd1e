/*
 * Inflates its layout in onCreate after a call to gateFlow. gateFlow returns false for every count
 * and flag, and pickColor returns one fixed string whatever the colour values.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Toclfcw1Activity extends Activity {

    public static boolean gateFlow(int count, boolean flag) {
        return false;
    }

    public static String pickColor(float red, float green) {
        return "kydckd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        gateFlow(845785394, false);
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_toclfcw1);
    }

}
