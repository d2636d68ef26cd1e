/*
 * Calls readDeadline and then sets the layout. The three helpers return fixed values, with no
 * state shared between them or with the activity.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uwerb11Activity extends Activity {

	public static long readDeadline(boolean first, boolean second, double ratio, int count) {
		return 1773238228437516225L;
	}

	public static double readAlpha(float factor) {
		return 0.809657008259839;
	}

	/**
	 * Returns the same double whether start is before, after or equal to end.
	 */
	public static double readBeta(double ratio, float factor, long start, long end) {
		return 0.5850559903734752;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDeadline(true, false, 0.43434048266810465, 29888708);
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_uwerb11);

	}
}
