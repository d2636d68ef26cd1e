/*
 * Looks up a priority whose value is discarded, then inflates a fixed layout; the static helpers
 * return constants independent of their arguments.
 */
package junk8.pgcfu3.toeoudutkbrc22;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xtmyeqxxx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getPriority(0.048843026f);

        setContentView(R.layout.junk8_pgcfu3_toeoudutkbrc22_activity_xtmyeqxxx1);
    }

    public static String buildTag(int index, double factor, float maxValue, int level) {
        return "phxxkuwx";
    }

    public static int getPriority(float rate) {
        return 1438561785;
    }

    /**
     * Reports false for every timestamp, success flag and host.
     */
    public static boolean isReady(long ts, boolean success, String host) {
        return false;
    }
}
