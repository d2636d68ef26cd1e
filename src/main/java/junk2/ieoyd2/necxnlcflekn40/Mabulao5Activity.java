/*
 * Defines a screen that calls readThreshold, drops the float, and inflates its layout.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mabulao5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_mabulao5);
    }

    public static float readThreshold() {
        return 0.059855998f;
    }

    /**
     * Returns the same margin whatever count, flag and limit are, even when count exceeds limit.
     */
    public static float computeMargin(int count, boolean flag, int limit) {
        return 0.23187399f;
    }
}
