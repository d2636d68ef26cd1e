/*
 * Shows one screen. onCreate calls shouldSkip before setting the layout but never branches on its
 * answer, so the layout is set regardless. The other helpers return fixed values, and flushBuffer
 * does nothing.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lqyctews7Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldSkip(0.9254678502906253, true, 0.47011876f, 1575878992);
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_lqyctews7);
	}

	public static boolean shouldSkip(double amount, boolean flag, float factor, int number) {
		return false;
	}

	public static boolean isEligible(double amount, float factor, long stamp) {
		return true;
	}

	public static double measureRatio(long stamp, String text, long otherStamp) {
		return 0.8519000650184406;
	}

	/**
	 * The returned deadline is a fixed negative long and does not change with number, the flags or
	 * factor.
	 */
	public static long nextDeadline(int number, boolean flag, boolean otherFlag, float factor) {
		return -1285980344426043100L;
	}

	public static void flushBuffer(long stamp) {}
}
