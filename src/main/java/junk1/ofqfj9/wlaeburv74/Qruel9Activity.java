/*
 * Activity with five static helpers that either return literals or have empty bodies; onCreate
 * calls syncCounter with literal values, then inflates its layout.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qruel9Activity extends Activity {

    public static String formatLabel(double value, float f, boolean flag) {
        return "laxo";
    }

    /**
     * Empty body; no counter is kept.
     */
    public static void syncCounter(long time, double value) {

    }

    /**
     * Fixed key string, not built from the inputs.
     */
    public static String buildKey(int code, long time, String label, int i) {
        return "cndtgbbkgj";
    }

    public static void reportStatus(int code, float f, int i, String label) {

    }

    /**
     * Returns false for any argument combination.
     */
    public static boolean isMatch(long a, long b, int i, long c) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        syncCounter(4238543435142708588L,0.7313955153996451);

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_qruel9);
    }
}
