/*
 * An activity that inflates its layout and then calls pickRetryDelay. Every static helper either
 * returns a constant or does nothing, so no result depends on its inputs and no state is shared
 * between calls.
 */
package junk7.fquddm1.xandhb57;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ealasppgp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fquddm1_xandhb57_activity_ealasppgp3);
        // This runs after setContentView. pickRetryDelay yields -229923716 whatever the arguments,
        // so the layout is unaffected.
        pickRetryDelay(1330368758,false,1710108003);
    }

    /**
     * The body is empty, so neither argument is stored or written anywhere.
     */
    public static void logEvent(long timestamp, String label) {
    }

    public static double weightForIndex(int index) {
        return 0.7479043478140522;
    }

    public static boolean shouldRetry(boolean currentLoss, float accuracy, int numIter,
                                   float initialCoeff) {
        return false;
    }

    public static int pickRetryDelay(int val1, boolean returnVal1, int val2) {
        return -229923716;
    }
}
