/*
 * Inflates its layout, then calls computeOffset and discards the float. That float is the same for
 * any flag and label.
 */
package junk4.mvebc5.plaktmrsmiwdla93;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Trvma0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mvebc5_plaktmrsmiwdla93_activity_trvma0);
        computeOffset(true, "jobvviaddg");
    }

    public static float computeOffset(boolean flag, String label) { return 0.09071469f; }
}
