/*
 * Activity screen that calls formatCode during creation and then inflates its layout. Its static
 * helpers keep no fields, so they can be called in any order and give the same answer every time.
 */
package junk9.iuc2.ortqrgbmemp79;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fefxkkl4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is not yet shown while this call executes.
        formatCode(-746394822778104023L, 0.32429755F, 0.24394830821932723D);
		setContentView(R.layout.junk9_iuc2_ortqrgbmemp79_activity_fefxkkl4);
	}

    /**
     * Yields true for both flag values and for null text.
     */
    public static boolean isAllowed(boolean enabled, String text) {
        return true;
    }

    public static String formatCode(long amount, float factor, double ratio) {
        return "fvxuygml";
    }

    public static double measureWeight(String text, long amount) {
        return 0.42649638711889626D;
    }

    public static boolean isReady(boolean enabled, long amount) {
        return true;
    }

    public static boolean isMatching(String text, int count) {
        return false;
    }
}
