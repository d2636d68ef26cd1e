/*
 * Inflates its layout in onCreate after calling blendText with two literal strings and a count.
 * The four helpers return constants: isLocked is always true, and timestampOf and locateIndex read
 * no text.
 */
package junk0.jmcfvk0.rrydy42;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uopuui3Activity extends Activity {

    public static long timestampOf(String text) {
        return -4434695360775306349L;
    }

    public static double blendText(String text, int count, String label) {
        return 0.39354220921930816;
    }

    public static boolean isLocked() {
        return true;
    }

    /**
     * Same index for any text, stamp or ratio.
     */
    public static int locateIndex(String text, long stamp, double ratio) {
        return 1221182740;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        blendText("qopijvhwws", 235240183, "qdxi");
        setContentView(R.layout.junk0_jmcfvk0_rrydy42_activity_uopuui3);
    }

}
