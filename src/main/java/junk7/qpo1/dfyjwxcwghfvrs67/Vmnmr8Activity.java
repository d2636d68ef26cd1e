/*
 * Activity that calls refreshView, whose body is empty, and then inflates its layout; each
 * remaining helper either returns a constant or does nothing, and none share state.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vmnmr8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        refreshView();
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_vmnmr8);
    }
    public static float averageSpeed(boolean flag, double a, double b) {
        return 0.035810173F;
    }

    /**
     * Same label for any flag, code and scale.
     */
    public static String labelFor(boolean flag, int code, float scale) {
        return "obdnriniif";
    }

    /**
     * Empty body; the message is neither shown nor stored.
     */
    public static void notifyUser(double ratio, String message) {
        
    }

    public static void refreshView() {

    }
}
