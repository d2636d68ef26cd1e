/*
 * Displays its layout when created. Its single helper is invoked first, and its answer is dropped.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xmulipse0Activity extends Activity {

    /**
     * Reports false always, whatever the three numbers and the flag are.
     */
    public static boolean isWithinBounds(double valuableTwin, float accuracyBoat, double graphicsHelp, boolean tallTolerance) {
        return false; 
    }

    @Override
    public void onCreate(Bundle bigotryTarget) {
        super.onCreate(bigotryTarget);
        isWithinBounds(0.9995864338209891, 0.9404636f, 0.21688628635730367, true);
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_xmulipse0);
    }
}
