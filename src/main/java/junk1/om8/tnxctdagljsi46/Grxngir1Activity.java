/*
 * Activity that calls computeHash with literal inputs, then sets its layout; its five static
 * helpers return constants or, for logEvent and sendUpdate, have empty bodies.
 */
package junk1.om8.tnxctdagljsi46;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Grxngir1Activity extends Activity {

    public static double estimateWeight(int code, float f, long time) {
        return 0.8310952644647288;
    }

    public static void logEvent(String label, long time) {

    }

    public static float scoreLevel(int code, boolean flag) {
        return 0.7333221F;
    }

    /**
     * Returns the same int whatever value and float are passed; no hashing is done.
     */
    public static int computeHash(double value, float f) {
        return -463160849;
    }

    public static void sendUpdate(boolean flag, long time, double value) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        computeHash(0.37009846017311665,0.30366206F);

        setContentView(R.layout.junk1_om8_tnxctdagljsi46_activity_grxngir1);
    }
}
