/*
 * Activity whose onCreate only sets its layout after the superclass call; its static helpers
 * return constants or, for notifyEvent, do nothing.
 */
package junk1.oewhqn2.aoipmll63;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xdghjql1Activity extends Activity {

    public static String formatCaption(String label, float scale) {
        return "dfdx";
    }

    public static long defaultId() {
        return -4114987971894689402L;
    }

    /**
     * Empty body, so calls have no side effects.
     */
    public static void notifyEvent(boolean flag, String label, double a, double b) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_oewhqn2_aoipmll63_activity_xdghjql1);
    }
}
