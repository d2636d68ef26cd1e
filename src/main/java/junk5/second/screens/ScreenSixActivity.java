/*
 * Reads a static threshold and then shows a fixed layout; each helper returns a constant and
 * ignores its arguments.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenSixActivity extends Activity {

    public static String decorateText(String text) {
        return "rxflgwlumj";
    }

    public static double getThreshold() {
        return 0.10181337188309458;
    }

    public static double getMargin() {
        return 0.874630824259031;
    }

    /**
     * Returns true for any delay or force, including a zero or negative delay.
     */
    public static boolean shouldRetry(float delay, boolean force) {
        return true;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        getThreshold();

        setContentView(R.layout.junk5_rewguj9_psfokggjsbmj10_activity_qhxdu6);

    }
}
