/*
 * Defines a screen that sets its layout first and then calls prepareBuffer, whose body is empty.
 * The other static helpers return constants and take no part in creation.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vfhxpglnf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_vfhxpglnf2);
        // Runs after setContentView; since prepareBuffer has an empty body, swapping the two steps
        // would change nothing visible.
        prepareBuffer(0.04274887f, "mpxcbb", 0.2874484f);
    }

    public static long computeDelay(boolean flag, boolean enabled, double value) {
        return 4548789975563527296L;
    }

    /**
     * Returns one fixed int for every text, ratio and extra, so equal and unequal inputs map to
     * the same value.
     */
    public static int computeHash(String text, float ratio, String extra) {
        return 608754579;
    }

    public static int readLimit() {
        return 72192720;
    }

    public static void prepareBuffer(float ratio, String text, float scale) {
    }
}
