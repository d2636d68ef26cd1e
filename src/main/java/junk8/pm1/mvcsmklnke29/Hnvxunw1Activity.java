/*
 * Reads an alpha value, discards it, and inflates a fixed layout; the helpers return fixed values.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hnvxunw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getAlpha();

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_hnvxunw1);
    }

    public static String getSubtitle(double rate) {
        return "amsywokri";
    }

    /**
     * Returns true for any parent flag and threshold, including NaN.
     */
    public static boolean isVisible(boolean parent, double threshold) {
        return true;
    }

    public static double getAlpha() {
        return 0.18030979669301506;
    }
}
