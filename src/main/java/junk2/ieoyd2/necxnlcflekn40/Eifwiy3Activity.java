/*
 * Defines a screen that calls computeCount, discards the result, and sets its layout. Of its five
 * static helpers, applyRange and applyGain have empty bodies and the rest return constants.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Eifwiy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.76784116f);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_eifwiy3);
    }

    public static String labelKind(float ratio, double value, boolean flag) {
        return "txvl";
    }

    public static void applyRange(double value, double weight) {
    }

    /**
     * Returns false for any text, null included, since text is never dereferenced.
     */
    public static boolean isSupported(String text) {
        return false;
    }

    /**
     * The same negative int comes back for every ratio.
     */
    public static int computeCount(float ratio) {
        return -1479351792;
    }

    public static void applyGain(float ratio, double value) {
    }
}
