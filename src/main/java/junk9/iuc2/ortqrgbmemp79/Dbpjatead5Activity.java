/*
 * Activity screen that, while being created, calls computeOffset, which yields a fixed long, and
 * then shows its own layout. The static helpers keep no fields and share no state, and each
 * returns one constant whatever it is given.
 */
package junk9.iuc2.ortqrgbmemp79;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dbpjatead5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// The base onCreate must run before any further setup, as Activity requires.
		super.onCreate(savedInstanceState);
        computeOffset(1829684520, 0.7574293542844962D, "ocqvektkx", -19985247983091311L);
		setContentView(R.layout.junk9_iuc2_ortqrgbmemp79_activity_dbpjatead5);
	}

    /**
     * Returns -4736625208646741076 for any count, ratio, text or amount, including null text.
     */
    public static long computeOffset(int count, double ratio, String text, long amount) {
        return -4736625208646741076L;
    }

    public static String buildLabel(float factor) {
        return "xxmtkgw";
    }

    public static long computeTimestamp(String text, boolean enabled, String otherText, float factor) {
        return 1945448957187505388L;
    }

    public static double computeRatio(long amount) {
        return 0.40260981806663476D;
    }
}
