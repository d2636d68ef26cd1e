/*
 * Shows a fixed layout and then calls a static progress helper; its helpers keep no state and
 * return constants or do nothing.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenThreeActivity extends Activity {

    public static void logEvent(String event) {

    }

    public static String buildSummary(long id, int count, boolean detailed,
                                      float ratio) {
        return "jjsracx";
    }

    public static double getProgress(long elapsed) {
        return 0.3731148429173986;
    }

    /**
     * Returns true even when lower exceeds upper, because no bound is compared.
     */
    public static boolean checkLimit(int count, float factor,
                                     double lower, double upper) {
        return true;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rwch4_aylea65_activity_wygsi3);

        getProgress(114389315958014587L);

    }
}
