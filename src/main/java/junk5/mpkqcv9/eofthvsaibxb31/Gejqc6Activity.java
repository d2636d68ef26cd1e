/*
 * Calls isValid and then shows the layout. isValid answers true for every string, and readTitle
 * and applyBlend also ignore their inputs, so no argument changes what the screen shows.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gejqc6Activity extends Activity {

	public static void applyBlend(boolean enabled, float factor) {
	}

	public static String readTitle(float factor, int index) {
		return "xahxswyk";
	}

	public static boolean isValid(String text) {
		return true;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("lfwak");
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_gejqc6);

	}
}
