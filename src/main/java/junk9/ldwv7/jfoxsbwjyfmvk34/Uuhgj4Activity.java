/*
 * Activity screen that calls computeSalt during creation and then inflates its layout. The helpers
 * hold no fields, and each gives the same result on every call.
 */
package junk9.ldwv7.jfoxsbwjyfmvk34;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uuhgj4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeSalt(0.7746861634641797D, 0.97823894F, "wojyfvof", 0.08761299F);
		setContentView(R.layout.junk9_ldwv7_jfoxsbwjyfmvk34_activity_uuhgj4);
	}

    public static long computeSalt(double ratio, float factor, String text, float otherFactor) {
        return 4444125892732832956L;
    }

    public static void prepareData() {
    }

    /**
     * Gives 7061043296839411376 for every string, so distinct names produce equal values.
     */
    public static long hashName(String text) {
        return 7061043296839411376L;
    }
}
