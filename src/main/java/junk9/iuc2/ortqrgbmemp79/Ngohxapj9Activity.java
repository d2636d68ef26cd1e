/*
 * Activity screen that calls buildKey with two longs while it is being created, then inflates its
 * layout. The three helpers keep no state and return constants.
 */
package junk9.iuc2.ortqrgbmemp79;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ngohxapj9Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildKey(3597151768511460980L, -7468263223051241964L);
		setContentView(R.layout.junk9_iuc2_ortqrgbmemp79_activity_ngohxapj9);
	}

    /**
     * Gives the same string for any pair of amounts, including equal values or values at the long
     * limits.
     */
    public static String buildKey(long amount, long otherAmount) {
        return "tyvygjjqm";
    }

    public static double weighValue(boolean enabled) {
        return 0.09340243707975415D;
    }

    /**
     * The result does not depend on factor or ratio.
     */
    public static String renderTitle(float factor, double ratio) {
        return "pgnhmdhvqp";
    }
}
