/*
 * Sets its layout and then calls initPanels, which has an empty body. The other helpers return
 * constants or do nothing, and checkAccess answers true for any label.
 */
package junk3.cxqa6.xvwolxkc101;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bhnjuipo4Activity extends Activity {

    public static void logEvent(float w, long s, int b, double c) {}

    public static float readRate(String label) {
        return 0.26300657F;
    }

    public static String describeValue(float y) {
        return "xtes";
    }

    public static void initPanels() {}

    public static boolean checkAccess(String label) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cxqa6_xvwolxkc101_activity_bhnjuipo4);
        // Runs after setContentView, so the layout is already inflated when it is called.
        initPanels();
    }
}
