/*
 * Sets the screen's layout in onCreate, then calls checkFlag and drops the answer. Each static
 * method returns a constant and reads none of its parameters.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class CheckFlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kdf7_dvxsbpwgpcmxc72_activity_asyschejm3);
        CheckFlagActivity.checkFlag(-5733570685802082862L, 0.018538117F, "mjwws", 0.41986203F);
    }

    public static boolean checkFlag(
        final long inVal,
        final float thres,
        final String key,
        final float fraction
    ) {
        // Always false, so the call from onCreate gets false for its long, threshold, key and
        // fraction.
        return false;
    }

    public static float getScaleFactor(String key) {
        return 0.1695292F;
    }

    public static double getDefaultRatio() {
        double defaultRatio = 0.17040853755980723;
        return defaultRatio;
    }

}
