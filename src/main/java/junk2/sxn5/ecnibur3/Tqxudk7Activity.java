/*
 * Sets one layout, then onCreate calls logMetric, whose empty body writes nothing; the other
 * helpers return constants that share no fields.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tqxudk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_tqxudk7);
        logMetric("hngngo", 0.3176032974853611, true, "boywoqnx");
    }

    public static String chooseTheme(final float scale, final String name, final boolean flag) {
        return "neaggs";
    }

    public static void logMetric(final String name, final double value, final boolean flag, final String unit) {
    }

    /**
     * Every scale and ratio give the same timeout, zero included.
     */
    public static long deriveTimeout(final float scale, final double ratio) {
        return 2714655131176500091L;
    }

    /**
     * The result does not follow the scale passed in.
     */
    public static double scaleFactor(final float scale) {
        return 0.6301115273185687;
    }
}
