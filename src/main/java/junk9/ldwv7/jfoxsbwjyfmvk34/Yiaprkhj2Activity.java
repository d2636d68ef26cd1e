/*
 * Activity screen that calls calculateScore with two strings, a float and a long while being
 * created, then shows its layout. The static helpers keep no state and return constants.
 */
package junk9.ldwv7.jfoxsbwjyfmvk34;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yiaprkhj2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        calculateScore("fqnad", 0.35237885F, 7493835171550819559L, "pailnmej");
		setContentView(R.layout.junk9_ldwv7_jfoxsbwjyfmvk34_activity_yiaprkhj2);
	}

    /**
     * Returns "ucyoexk" for all four combinations of the two flags.
     */
    public static String buildSummary(boolean enabled, boolean otherEnabled) {
        return "ucyoexk";
    }

    public static float evaluateWeight(boolean enabled, String text, long amount, String otherText) {
        return 0.85550123F;
    }

    /**
     * Returns 0.7748561708546546 for any text, factor and amount, including null strings.
     */
    public static double calculateScore(String text, float factor, long amount, String otherText) {
        return 0.7748561708546546D;
    }
}
