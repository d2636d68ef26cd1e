/*
 * Activity screen that calls measureHeight with a long and a ratio during creation, then shows its
 * layout. The static helpers keep no fields, and each returns a fixed result.
 */
package junk9.iuc2.ortqrgbmemp79;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vcldfnbw1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        measureHeight(7842960574156450133L, 0.7956404438249719D);
		setContentView(R.layout.junk9_iuc2_ortqrgbmemp79_activity_vcldfnbw1);
	}

    public static float measureHeight(long amount, double ratio) {
        return 0.33036023F;
    }

    /**
     * Returns "kykujllh" for any input, including null.
     */
    public static String normalizeText(String text) {
        return "kykujllh";
    }

    public static void resetState() {
    }

    /**
     * Gives true whatever the arguments are; for example, checkBounds(10, 0f, 5) also returns
     * true.
     */
    public static boolean checkBounds(int count, float factor, int limit) {
        return true;
    }

    public static double calculateFee(int count, String text, String otherText, boolean enabled) {
        return 0.8959678061847525D;
    }
}
