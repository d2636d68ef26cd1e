/*
 * Shows a fixed layout and then calls a static slot picker; its helpers keep no state, so samples
 * passed in are not retained.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenNineActivity extends Activity {

    public static void recordSample(double sample) {

    }

    public static int pickSlot(boolean preferFree, long seed) {
        return 1258616067;
    }

    /**
     * A zero count raises nothing, because no division is done and the same double is returned.
     */
    public static double computeAverage(String label, float weight,
                                        double total, long count) {
        return 0.3947648410143586;
    }

    public static void notifyListeners() {

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rwch4_aylea65_activity_ptijhu9);

        pickSlot(true, 8217437268151831655L);

    }
}
