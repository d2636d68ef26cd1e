/*
 * Computes a weight from a seed and an index, then sets the activity's layout. pickWeight and the
 * other two helpers return fixed values regardless of input.
 */
package junk3.cp8.ctawf51;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Twgov3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call happens before setContentView, so it needs no views.
        float weight = pickWeight(-1312901007, -2049543408);
        setContentView(R.layout.junk3_cp8_ctawf51_activity_twgov3);
    }

    public static float pickWeight(int seed, int idx) {
        return 0.73253983F;
    }

    public static long computeDelay(int seed, boolean debug) {
        return -7299640132300745733L;
    }

    public static double calcRate(String label, long amount, int count, boolean flag) {
        return 0.5368205746094667;
    }
}
