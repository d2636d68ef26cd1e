/*
 * Defines a screen that calls applyOffset with a fixed integer before setting its layout. The
 * static helpers read no state and return values that do not depend on their arguments.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bvutyru9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-1275554860);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_bvutyru9);
    }

    public static double computeWeight(float ratio, long stamp, float scale) {
        return 0.17228398911971932;
    }

    /**
     * Empty body: any count, including a negative one like the value passed in onCreate, has no
     * effect.
     */
    public static void applyOffset(int count) {
    }

    public static int computeCode(String text, long stamp, boolean flag, double value) {
        return -531993338;
    }
}
