/*
 * Shows a layout after calling readSpeed with a negative time. All four helpers return constants,
 * so a negative or zero time is handled the same as any other.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cgici4Activity extends Activity {

	public static double readAngle(boolean enabled, String name) {
		return 0.180082214188096;
	}

	public static float readSpeed(long time) {
		return 0.013768494f;
	}

	public static String readHint(boolean enabled, long id) {
		return "jwcr";
	}

	public static int readSlot(double ratio, long id) {
		return 602308589;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float returned here is not stored, so the layout set next does not depend on it.
		readSpeed(-6774385893307097909L);
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_cgici4);

	}
}
