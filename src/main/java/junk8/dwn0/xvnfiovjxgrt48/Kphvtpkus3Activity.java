/*
 * Displays one layout; onCreate calls measureRatio with constant arguments before setContentView
 * and discards the returned float.
 */
package junk8.dwn0.xvnfiovjxgrt48;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kphvtpkus3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(1588496270, false, 0.33006805F, 5782756837906667069L);
        setContentView(R.layout.junk8_dwn0_xvnfiovjxgrt48_activity_kphvtpkus3);
    }

    /**
     * Returns a fixed float whatever count, flag, ratio or seed are passed.
     */
    public static float measureRatio(int count, boolean flag, float ratio, long seed) {
        return 0.17122489F;
    }
}
