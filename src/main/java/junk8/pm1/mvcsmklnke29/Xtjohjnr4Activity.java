/*
 * Checks staleness of a fixed update time, ignores the answer, and inflates a fixed layout;
 * refresh has an empty body.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xtjohjnr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isStale(6892212428128170100L);

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_xtjohjnr4);
    }

    /**
     * Reports false for every start and timeout, so nothing is treated as overdue.
     */
    public static boolean isOverdue(long start, long timeout) {
        return false;
    }

    public static boolean isSupported(float low, double high, boolean optimize, String format) {
        return false;
    }

    public static void refresh() {
    }

    public static boolean isStale(long updateTime) {
        return false;
    }
}
