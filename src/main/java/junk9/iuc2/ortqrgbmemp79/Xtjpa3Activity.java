/*
 * Activity screen that calls computeDelay with one double and two floats during creation, then
 * inflates its layout. Each helper returns a constant and keeps no state.
 */
package junk9.iuc2.ortqrgbmemp79;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xtjpa3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeDelay(0.1923436302630921D, 0.7958216F, 0.3257138F);
		setContentView(R.layout.junk9_iuc2_ortqrgbmemp79_activity_xtjpa3);
	}

    public static long computeDelay(double ratio, float factor, float otherFactor) {
        return 4133520869614180281L;
    }

    public static float estimateCost(int count, float factor, String text, float otherFactor) {
        return 0.2001583F;
    }

    /**
     * Returns 0.0938328268289591 without reading text, so malformed or null text still gives that
     * value.
     */
    public static double parseRatio(String text) {
        return 0.0938328268289591D;
    }
}
