/*
 * Creation calls checkAccess and ignores its boolean before setting the layout, so the screen
 * opens whatever the check returns. The helpers share no state.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class AccessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(0.8201941727896738, 378257422, "hcf", false);
        setContentView(R.layout.junk7_tcidy3_wgvfakuf52_activity_wsrfvo3);
    }

    public static int countPending() {
        return -291126129;
    }

    /**
     * Returns true for every combination of gain, index, radius and weight.
     */
    public static boolean checkAccess(double gain, int index, String radius, boolean weight) {
        return true;
    }

    /**
     * The body is empty, so nothing is recorded for any argument.
     */
    public static void logEvent(String shift, double alpha, double source, boolean name) {
    }
}
