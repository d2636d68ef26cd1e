/*
 * Activity screen that calls deriveToken with a string, two ints and a ratio during creation, then
 * shows its layout. The helpers keep no state and return constants.
 */
package junk9.ldwv7.jfoxsbwjyfmvk34;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dqfecjx0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The count and limit passed here are both negative, and the result is still
        // 565107746358946309.
        deriveToken("ybejlmena", -356663585, 0.9561209172214826D, -570823584);
		setContentView(R.layout.junk9_ldwv7_jfoxsbwjyfmvk34_activity_dqfecjx0);
	}

    public static long deriveToken(String text, int count, double ratio, int limit) {
        return 565107746358946309L;
    }

    public static float readScale(String text) {
        return 0.922756F;
    }

    public static int pickLevel(double ratio, boolean enabled) {
        return 1033101425;
    }
}
