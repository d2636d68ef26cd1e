/*
 * Inflates one layout resource in onCreate after calling formatLabel with literal arguments. Each
 * static helper returns a constant, so its result never depends on its inputs.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Akftyvi12Activity extends Activity {

    public static double computeScale() {
        return 0.39947320042782186;
    }

    /**
     * Returns "bkg" for any input, including a null label.
     */
    public static String formatLabel(String label, int count, long stamp, float ratio) {
        return "bkg";
    }

    public static boolean isValidLabel(String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        formatLabel("ksgodlvbho", -239521372, 3998907587421866851L, 0.9912671F);
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_akftyvi12);
    }

}
