/*
 * Defines a screen that sets its layout, then calls computeFactor and discards the float.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Acxqxemmk12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_acxqxemmk12);
        computeFactor("ghrctlmfaa", 0.60103637f);
    }

    /**
     * Returns one fixed float; a null text or any ratio leaves it unchanged.
     */
    public static float computeFactor(String text, float ratio) {
        return 0.2587703f;
    }
}
