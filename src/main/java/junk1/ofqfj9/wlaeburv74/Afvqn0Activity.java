/*
 * Activity that sets its layout first and then calls computeDelayMillis with literal arguments;
 * all three static helpers return constants independent of their inputs.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Afvqn0Activity extends Activity {

    public static String buildTag(boolean flag, float a, long b) {
        return "mafin";
    }

    public static int fetchRetryCount() {
        return -977401687;
    }

    public static long computeDelayMillis(float delay, boolean flag) {
        return -6960020717969936052L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_afvqn0);

        // Returns the same negative long for any delay or flag.
        computeDelayMillis(0.27657515F,true);
    }
}
