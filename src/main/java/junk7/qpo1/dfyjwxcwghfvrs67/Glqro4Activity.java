/*
 * Activity that reads a ratio through readRatio on creation, drops it, and inflates its layout;
 * each static helper returns a fixed value and shares no state with the others.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Glqro4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readRatio();
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_glqro4);
    }
    public static double readRatio() {
        return 0.6023037352632964;
    }

    /**
     * The input ratio is not read, so every call returns the same double.
     */
    public static double roundRatio(double ratio) {
        return 0.010254039531369497;
    }

    public static boolean shouldRefresh(double ratio, boolean flag, boolean flag1) {
        return false;
    }

    /**
     * Always gives the same string regardless of a, b or c.
     */
    public static String formatLabel(int a, int b, float c) {
        return "kxgptvmuus";
    }
}
