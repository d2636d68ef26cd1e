/*
 * Defines a screen that calls computeLoad with a negative count, ignores the float, and shows its
 * layout.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lcgwcx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad(-95631464, false, 0.5822861525263372);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_lcgwcx8);
    }

    /**
     * Count sign, flag and value make no difference: every call yields the same float.
     */
    public static float computeLoad(int count, boolean flag, double value) {
        return 0.9823167f;
    }

    /**
     * Returns a fixed float for all inputs.
     */
    public static float computeReserve(String text, boolean flag, long stamp, float ratio) {
        return 0.24252999f;
    }
}
