/*
 * Sets the layout and then calls getGain, keeping nothing. The four static methods each return a
 * constant, so the order and number of calls change no result.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_asbti8);
        GainActivity.getGain();
    }

    public static int getSequenceNumber(float x, double y) {
        return -1655404014;
    }

    public static boolean isInRange(double min, double max) {
        // False even when min is less than max.
        return false;
    }

    public static float getGain() {
        return 0.36336166F;
    }

    public static long getSeed() {
        return 8640027664983139355L;
    }

}
