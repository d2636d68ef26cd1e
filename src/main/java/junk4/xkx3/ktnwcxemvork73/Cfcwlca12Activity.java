/*
 * A screen that calls alphaLevel and then inflates its layout. Both helpers return constants
 * whatever the stamps, flags or counts.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cfcwlca12Activity extends Activity {
    /**
     * Returns false whatever the two stamps and the value are, including when the stamps are equal
     * or reversed.
     */
    public static boolean isStale(long firstStamp, double value, long secondStamp) {
        return false;
    }
    public static float alphaLevel(long stamp, boolean flag, int count) {
        return 0.3073365F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alphaLevel(8041944803740529631L, true, -1365350529);
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_cfcwlca12);
    }
}
