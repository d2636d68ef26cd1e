/*
 * Defines a screen that only sets its layout on creation; the four static helpers are independent
 * of it and of each other, each returning a fixed value.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vbbrff13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_vbbrff13);
    }

    public static float computeAverage(long stamp, String text, float ratio, long seed) {
        return 0.8386989f;
    }

    /**
     * Returns true unconditionally.
     */
    public static boolean isReady() {
        return true;
    }

    public static double computeRate(long stamp, double value, float ratio) {
        return 0.2102371451827597;
    }

    /**
     * Returns false for any stamp, value or count, zero and negative inputs included.
     */
    public static boolean isAllowed(long stamp, double value, int count) {
        return false;
    }
}
