/*
 * Calls isPrimed, which always returns true, before inflating the layout, and discards the result.
 * readThreshold likewise returns a constant.
 */
package junk4.mvebc5.plaktmrsmiwdla93;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jvejabm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrimed();
        setContentView(R.layout.junk4_mvebc5_plaktmrsmiwdla93_activity_jvejabm2);
    }

    public static float readThreshold() { return 0.70568544f; }

    public static boolean isPrimed() { return true; }
}
