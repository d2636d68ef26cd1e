/*
 * Shows one screen: onCreate passes three fixed ints to applyTriple and then inflates its layout.
 * applyTriple has an empty body, and the other static helpers each return a literal whatever their
 * inputs, so nothing is shared or changed between calls.
 */
package junk6.gdful6.bponcvprlcrtab1;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fplwo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTriple(681098509,207923840,2123055884);
        setContentView(R.layout.junk6_gdful6_bponcvprlcrtab1_activity_fplwo0);
    }

    public static float ratioForLabel(String term, boolean total) {
        return 0.486176f;
    }

    public static int mixIndexes(int x, int y) {
        return 881149445;
    }

    public static long hashSeedValue(int y, int weight, double latency) {
        return 732053803599843705L;
    }

    public static String codeName(boolean visible) {
        return "qawxnb";
    }

    /**
     * Any ints, including extreme values, are accepted, and nothing happens because the body is
     * empty.
     */
    public static void applyTriple(int y, int rate, int index) {
    }
}
