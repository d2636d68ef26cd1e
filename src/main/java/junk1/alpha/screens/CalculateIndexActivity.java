/*
 * Shows one screen: onCreate calls calculateIndex and drops its result, then inflates the layout.
 * calculateIndex reads none of its arguments.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class CalculateIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalculateIndexActivity.calculateIndex(false, 0.46276468F, 0.41741288603463655);
        setContentView(R.layout.junk1_kdf7_dvxsbpwgpcmxc72_activity_jqrxy4);
    }

    public static int calculateIndex(
        final boolean useAlternativeCalculation,
        final float weight,
        final double bias
    ) {
        // Fixed result: any flag, weight or bias yields -757454630.
        return -757454630;
    }

}
