/*
 * Activity that inflates a fixed layout and then calls buildLabel; each helper returns a fixed
 * value whatever it is given.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Babdl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_babdl0);
        // The returned label is dropped, and buildLabel reads none of its flags, so changing these
        // literals changes nothing.
        buildLabel(8625025617021447321L, false, true, false);
    }

    public static double scaleFactor(int count) {
        return 0.9426911981863506;
    }

    public static String buildLabel(long seed, boolean useCache, boolean flag, boolean save) {
        return "cjyhigxfcy";
    }

    public static String describeMode(float normalizedSize, double jitterFactor) {
        return "ypyn";
    }
}
