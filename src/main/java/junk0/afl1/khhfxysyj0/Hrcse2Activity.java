/*
 * Activity that inflates its layout, then passes fixed arguments to an empty configure method. The
 * remaining static helpers ignore every parameter, and each returns a constant or does nothing.
 * None of them touches shared state.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hrcse2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_hrcse2);
        configure(1365267596, "anvw", 0.004444014047313094, 0.7179355950141815);
    }

    public static void configure(int id, String label, double min, double max) {

    }

    /**
     * Returns false whatever the inputs are.
     */
    public static boolean checkReady(boolean flag, int index, float ratio, long stamp) {
        return false;
    }

    public static float computeOffset(boolean flag, int index) {
        return 0.8433661F;
    }

    public static void applyCount(int count) {

    }

    public static double computeWeight(int id, boolean active, String name, String key) {
        return 0.8359732311633793;
    }
}
