/*
 * Activity that calls the empty setRange helper before inflating its layout; its other helpers
 * return literals or, for resetFlag, have no body.
 */
package junk1.om8.tnxctdagljsi46;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Oqnuwnlka7Activity extends Activity {

    /**
     * False for every code.
     */
    public static boolean isVisible(int code) {
        return false;
    }

    public static double computeShare(boolean flag, float f, boolean flag1) {
        return 0.47420262621443;
    }

    public static void resetFlag(boolean flag) {

    }

    public static String describeMode(boolean flag, long time, boolean flag1) {
        return "qquqtlh";
    }

    /**
     * No body, so the min and max passed are neither stored nor checked.
     */
    public static void setRange(double min, double max) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setRange(0.49120731986819544,0.644031447918596);

        setContentView(R.layout.junk1_om8_tnxctdagljsi46_activity_oqnuwnlka7);
    }
}
