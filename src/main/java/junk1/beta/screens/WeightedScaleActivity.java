/*
 * Calls getWeightedScale before inflating the layout and ignores the float. The four static
 * methods return literals and share no fields, so their results never vary between calls.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class WeightedScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeightedScaleActivity.getWeightedScale("wwxg", 0.90200347F, 2411773399147678684L, 0.63962424F);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_xamxpkxrm2);
    }

    public static float getLevelScale(int base, double factor) {
        return 0.2884947F;
    }

    public static float getWeightedScale(
        String flag,
        float subratio,
        long quality,
        float bytes
    ) {
        // Same for any flag string, null included, and any subratio, quality or bytes.
        return 0.79915816F;
    }

    public static double getOffsetRatio() {
        return 0.7250136329219141;
    }

    public static float getBaseline() {
        return 0.07017821F;
    }

}
