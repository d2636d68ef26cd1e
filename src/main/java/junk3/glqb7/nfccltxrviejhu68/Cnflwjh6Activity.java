/*
 * Fetches a default name, then displays its layout. defaultName, priceTotal and isEligible return
 * constants, so eligibility is true and the total is the same for any strings or flags.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cnflwjh6Activity extends Activity {
    public static String defaultName() {
        return "swhwphoem";
    }

    public static double priceTotal(String w, boolean i, String n, String h) {
        return 0.47341264950967166;
    }

    public static boolean isEligible(float t, boolean p, double i, boolean u) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = defaultName();

        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_cnflwjh6);
    }
}
