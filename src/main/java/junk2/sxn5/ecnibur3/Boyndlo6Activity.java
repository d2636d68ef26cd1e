/*
 * Shows one layout screen; onCreate calls loadCount first. The four static helpers return
 * constants, so for example isExpired answers false for any ttl or threshold and convertSpeed
 * returns the same float for every stamp.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Boyndlo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCount();
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_boyndlo6);
    }

    public static int loadCount() {
        return -85779370;
    }

    public static int peekBudget() {
        return 1357486256;
    }

    public static float convertSpeed(final long stamp, final float factor) {
        return 0.2302481f;
    }

    public static boolean isExpired(final double ttl, final float threshold) {
        return false;
    }
}
