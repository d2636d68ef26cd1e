/*
 * onCreate only inflates the layout and calls none of the static helpers. Each helper returns a
 * constant: isExpired is true for any stamp, and estimateCost ignores its label, so null is
 * accepted.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Okgvlc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_okgvlc5);
	}

	public static float scoreValue(double ratio, long count) {
		return 0.22424233f;
	}

	public static double estimateCost(long amount, String label, boolean flag) {
		return 0.16750253812077576;
	}

	public static boolean isExpired(long stamp) {
		return true;
	}

}
