/*
 * Shows one screen. Unlike the activities that make their call first, onCreate here sets the
 * layout and then calls deriveFactor, whose constant result is discarded.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Edwrcta9Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_edwrcta9);
		deriveFactor(1539869510);
	}

	/**
	 * Returns one fixed scale for any number, including zero or negatives.
	 */
	public static float lookupScale(int number) {
		return 0.089459896f;
	}

	public static float blendValue(float factor, String text) {
		return 0.07561338f;
	}

	public static float deriveFactor(int number) {
		return 0.85455954f;
	}
}
