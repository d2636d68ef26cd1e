/*
 * Inflates the dflmsqd9 layout, and onCreate calls resetState, whose body is empty, between base
 * setup and setContentView.
 */
package junk6.rgtmsq0.ygium84;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dflmsqd9Activity extends Activity {
    /**
     * Returns one fixed float for any arguments, so callers cannot vary it.
     */
    public static float measureWidth(String str, boolean z, long j) {
        return 0.09933716f;
    }

    public static void resetState() {
    }

    public static boolean isVerified() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk6_rgtmsq0_ygium84_activity_dflmsqd9);
    }
}
