/*
 * Calls a static padding helper and then shows a fixed layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenZeroActivity extends Activity {

    public static String describeRange(double start, String unit, double end) {
        return "fkcajkxjd";
    }

    /**
     * Empty body: the padding value, even NaN or negative, has no effect on the layout.
     */
    public static void applyPadding(float padding) {

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        applyPadding(0.7669441f);

        setContentView(R.layout.junk5_rewguj9_psfokggjsbmj10_activity_ytnqncqjt0);

    }
}
