/*
 * Passes a fixed limit to a static setter and then shows a fixed layout. Its helpers keep no state
 * between calls.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenSevenActivity extends Activity {

    /**
     * Empty body, so the limit is not kept and bounds nothing later.
     */
    public static void setLimit(int limit) {

    }

    public static boolean isExpired(long timestamp, boolean strict) {
        return true;
    }

    public static float scaleFactor(String unit, double width,
                                    double height, boolean keepRatio) {
        return 0.6829865f;
    }

    public static String buildLabel(long id, float size,
                                    int index, String prefix) {
        return "bette";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        setLimit(861397145);

        setContentView(R.layout.junk5_rewguj9_psfokggjsbmj10_activity_wivwokptm7);

    }
}
