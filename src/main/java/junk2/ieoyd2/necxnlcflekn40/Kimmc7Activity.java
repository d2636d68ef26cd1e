/*
 * Defines a screen that calls isMatched with fixed values, drops the boolean, then inflates its
 * layout.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kimmc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatched(0.42532101365234887, "cklwqqssh", 0.08626704324129708);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_kimmc7);
    }

    /**
     * Reports a match for any value, text and weight.
     */
    public static boolean isMatched(double value, String text, double weight) {
        return true;
    }
}
