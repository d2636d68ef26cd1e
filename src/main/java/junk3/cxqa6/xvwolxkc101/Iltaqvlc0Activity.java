/*
 * Calls clearCache, whose body is empty, before showing its layout. sumTotals and measureLoad
 * return constants for any offset, width, steps or flags.
 */
package junk3.cxqa6.xvwolxkc101;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iltaqvlc0Activity extends Activity {
    public static void clearCache() {}

    public static long sumTotals(int offset, double width, double steps) {
        return -8492002406278937131L;
    }

    public static float measureLoad(boolean s, int g, boolean z, String y) {
        return 0.8992233F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so no view exists yet.
        clearCache();

        setContentView(R.layout.junk3_cxqa6_xvwolxkc101_activity_iltaqvlc0);
    }
}
