/*
 * Activity that sets its layout, then calls toggleScale with false; its five helpers return
 * constants and none reads its parameters or shared state.
 */
package junk1.om8.tnxctdagljsi46;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Myidr4Activity extends Activity {

    public static float scaleFactor(String label, int code) {
        return 0.583554F;
    }

    public static double mixValues(double a, double b, String label) {
        return 0.7548897958337555;
    }

    /**
     * True and false both give the same float.
     */
    public static float toggleScale(boolean flag) {
        return 0.7218146F;
    }

    /**
     * A fixed negative int, with no counting done.
     */
    public static int fetchCount() {
        return -1787024187;
    }

    public static int fetchPriority() {
        return -2032895450;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_om8_tnxctdagljsi46_activity_myidr4);

        toggleScale(false);
    }
}
