/*
 * Calls getNormalizedValue before inflating its layout and ignores the result.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class NormalizedValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NormalizedValueActivity.getNormalizedValue(0.449040025386765);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_haopdnk0);
    }

    public static float getNormalizedValue(double n) {
        // Not scaled from n: 0.449040025386765 or any other input maps to 0.3422433F.
        return 0.3422433F;
    }

}
