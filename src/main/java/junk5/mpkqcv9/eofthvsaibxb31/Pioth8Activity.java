/*
 * Shows a layout after calling readShift, which returns the same negative int for any factor and
 * ratio. readFraction likewise returns a constant.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pioth8Activity extends Activity {

	public static int readShift(float factor, double ratio) {
		return -729558109;
	}

	public static double readFraction(double value, int count, long time) {
		return 0.7957058556194716;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readShift(0.78054017f, 0.34981812443861415);
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_pioth8);

	}
}
