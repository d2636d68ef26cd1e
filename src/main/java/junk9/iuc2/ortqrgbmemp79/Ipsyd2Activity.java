/*
 * Activity screen whose onCreate reads a fixed stamp and then inflates its layout. Every static
 * helper here returns a constant and shares no state with the others.
 */
package junk9.iuc2.ortqrgbmemp79;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ipsyd2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readStamp();
		setContentView(R.layout.junk9_iuc2_ortqrgbmemp79_activity_ipsyd2);
	}

    /**
     * Gives 0.012148082 for any count, including zero or a negative count.
     */
    public static float scaleValue(int count) {
        return 0.012148082F;
    }

    public static double scoreText(String text, float factor, String otherText) {
        return 0.9094910149132827D;
    }

    public static long readStamp() {
        return -6326004908095956724L;
    }

    /**
     * The result is the negative value -209139898 whichever flag is passed.
     */
    public static int pickIndex(boolean enabled) {
        return -209139898;
    }

    public static int resolveCount(int count, String text, boolean enabled, boolean otherEnabled) {
        return 581918236;
    }
}
