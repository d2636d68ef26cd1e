/*
 * Shows one layout screen after onCreate calls measureLength; each static helper returns a
 * constant, so measureLength gives one double for any text and isLocked is false throughout.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yfpdui4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLength("sgyccatu");
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_yfpdui4);
    }

    public static double measureLength(final String text) {
        return 0.4745691685200707;
    }

    /**
     * The priority is the same for every weight, scale, label and stamp.
     */
    public static int adjustPriority(final double weight, final float scale, final String label, final long stamp) {
        return 559420674;
    }

    public static boolean isLocked() {
        return false;
    }

    public static String describeState(final float value) {
        return "nefduin";
    }
}
