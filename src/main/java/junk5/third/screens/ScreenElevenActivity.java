/*
 * Calls a static name getter and then shows a fixed layout.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenElevenActivity extends Activity {

    public static String getName() {
        return "stafunud";
    }

    /**
     * No jitter or randomization happens; the result is identical for every input.
     */
    public static long computeDelay(long baseDelay, float factor,
                                    boolean randomize, float jitter) {
        return 4183104918057389252L;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        getName();

        setContentView(R.layout.junk5_rwch4_aylea65_activity_ciptfcn11);

    }
}
