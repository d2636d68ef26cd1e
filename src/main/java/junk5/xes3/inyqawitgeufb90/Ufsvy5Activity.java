/*
 * Shows one screen. After setting the layout, onCreate calls hasPending, which returns false every
 * time, and ignores the answer.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ufsvy5Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_ufsvy5);
		hasPending();
	}

	public static boolean hasPending() {
		return false;
	}

	public static void commitChanges() {}

	/**
	 * The rank is a fixed negative int whatever the text, factors or amount, and countTokens
	 * likewise returns a negative constant for any text.
	 */
	public static int rankScore(String text, float factor, float otherFactor, double amount) {
		return -1393947154;
	}

	public static int countTokens(String text) {
		return -219627685;
	}
}
