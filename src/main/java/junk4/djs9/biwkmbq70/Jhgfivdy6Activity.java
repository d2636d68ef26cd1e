/*
 * Calls buildTag before inflating its layout and discards the returned string. Both helpers return
 * fixed strings without reading their parameters.
 */
package junk4.djs9.biwkmbq70;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jhgfivdy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(1103701397, true);
        setContentView(R.layout.junk4_djs9_biwkmbq70_activity_jhgfivdy6);
    }

    public static String labelForValue(double value) { return "uhra"; }

    public static String buildTag(int index, boolean flag) { return "vmyml"; }
}
