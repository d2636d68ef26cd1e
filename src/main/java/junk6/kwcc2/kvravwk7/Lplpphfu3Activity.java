/*
 * Shows one screen: onCreate calls isArmed with fixed values before inflating the layout. isArmed
 * returns true for every input, and the caption, duration and sample-weight helpers each return a
 * literal, so no result depends on the arguments or on the call order.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lplpphfu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isArmed(0.4797015029290961, true, 0.64317524f, 8783236478465624444L);
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_lplpphfu3);
    }

    public static String captionFor(float latency, double path) {
        return "oixi";
    }

    public static String defaultCaption() {
        return "iprgc";
    }

    public static boolean isArmed(double highScore, boolean mode, float defaultValue, long t) {
        return true;
    }

    public static long durationFor(boolean src) {
        return -972724920347736469L;
    }

    public static double sampleWeight(int key, float next, boolean n) {
        return 0.3224730615203877;
    }
}
