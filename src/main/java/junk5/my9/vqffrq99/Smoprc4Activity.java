/*
 * Activity that calls isVerbose and then inflates its layout; the tag, delay and priority helpers
 * return constants and resetCounters does nothing, so no counters are kept.
 */
package junk5.my9.vqffrq99;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Smoprc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVerbose(false);
        setContentView(R.layout.junk5_my9_vqffrq99_activity_smoprc4);
    }

    /**
     * False whether the argument is true or false.
     */
    public static boolean isVerbose(boolean axisSelector) {
        return false;
    }

    public static String buildTag(boolean tag, float givenValue, float xPos) {
        return "maf";
    }

    public static void resetCounters() {}

    public static long lookupDelay(String caching) {
        return -5101623485619929949L;
    }

    public static int pickPriority() {
        return 694601624;
    }
}
