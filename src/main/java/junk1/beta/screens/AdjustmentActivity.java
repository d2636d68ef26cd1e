/*
 * Calls getAdjustment with false before inflating its layout. Whatever arguments they get,
 * getAdjustment and isEnabledFor return constants and updateLevel does nothing.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class AdjustmentActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdjustmentActivity.getAdjustment(false);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_lwimujoe1);
    }

    public static double getAdjustment(boolean useFlag) {
        double adjustment = 0.6887543431958462;
        return adjustment;
    }

    public static boolean isEnabledFor(int targetClassId) {
        // True for every targetClassId, negative or zero included.
        return true;
    }

    public static void updateLevel(double targetLocation) {
    }

}
