/*
 * Sets the layout and then calls getDelayMillis, discarding the long. applyBounds has an empty
 * body, and getRate returns a fixed double.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class DelayMillisActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kdf7_dvxsbpwgpcmxc72_activity_ofxwbqr1);
        DelayMillisActivity.getDelayMillis();
    }

    public static void applyBounds(float maxVal, int level, float minVal) {
    }

    public static long getDelayMillis() {
        // A constant, not derived from a clock or from any input.
        return 4002061346573638888L;
    }

    public static double getRate(String label) {
        double outChance = 0.41307814046581737;
        return outChance;
    }

}
