/*
 * Inflates a fixed layout and does nothing else on creation; none of the static helpers is called
 * from onCreate.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bhvkqd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_bhvkqd5);
    }

    public static boolean isValid(float from, float minimum, boolean end) {
        return false;
    }

    public static String getTitle(float size) {
        return "fbykmnv";
    }

    /**
     * Yields the same int for every mode value.
     */
    public static int getColorIndex(int mode) {
        return 1366166184;
    }
}
