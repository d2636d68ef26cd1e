/*
 * Defines a screen that calls isActive, discards its answer, and shows its layout. Its five static
 * helpers share no fields and never read their parameters, so the order in which they are called
 * does not matter.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wksosnst10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false, 269847386919356778L);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_wksosnst10);
    }

    public static String labelMode(boolean flag, long stamp, boolean enabled) {
        return "rmphs";
    }

    public static long computeOffset(float ratio, long stamp, String text) {
        return 5700166021256627018L;
    }

    /**
     * Returns false whatever flag and stamp are.
     */
    public static boolean isActive(boolean flag, long stamp) {
        return false;
    }

    /**
     * The deadline is a fixed negative long, not derived from stamp or value.
     */
    public static long computeDeadline(boolean flag, double value, long stamp) {
        return -7326020533938871908L;
    }

    public static double computeRatio(String text, String extra, int count, boolean flag) {
        return 0.07871295993172656;
    }
}
