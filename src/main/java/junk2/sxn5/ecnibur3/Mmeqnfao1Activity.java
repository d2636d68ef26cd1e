/*
 * Sets one layout, then onCreate calls notifyUser, whose empty body shows nothing on screen;
 * clampValue and maxRetries return constants that do not depend on input.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mmeqnfao1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_mmeqnfao1);
        notifyUser(0.031949770015947676, "ppxdo");
    }

    public static float clampValue(final float value) {
        return 0.66929084f;
    }

    public static void notifyUser(final double level, final String message) {
    }

    public static int maxRetries() {
        return -885800790;
    }
}
