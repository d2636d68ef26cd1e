/*
 * Activity that calls a scoring helper, drops the constant float it returns and inflates its
 * layout; matchesPair always reports false.
 */
package junk1.bv9.nckseaqn17;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qcogruy10Activity extends Activity {

	public static boolean matchesPair(String a, String b, float f) { return false; }
	public static float scoreSample(float f, boolean flag, double d, boolean flag1) { return 0.5976469f; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These arguments have no effect on the returned score.
		scoreSample(0.5419869f, false, 0.7431033321253901, true);
		setContentView(R.layout.junk1_bv9_nckseaqn17_activity_qcogruy10);
	}
}
