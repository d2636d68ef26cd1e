/*
 * Shows one screen. onCreate calls adjustGain and drops its float result before the layout is set,
 * so what is shown does not depend on that call.
 */
package junk5.vpevb4.xvkrhbcpfjbqa20;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yrjxfpc0Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustGain(0.41777545f, -1320271464, -4636944764634242901L, true);
		setContentView(R.layout.junk5_vpevb4_xvkrhbcpfjbqa20_activity_yrjxfpc0);
	}

	public static void resetCounter(int number) {}

	/**
	 * Both flags, the stamp and the amount are ignored, so any input yields the same double.
	 */
	public static double calculateScore(long stamp, boolean flag, double amount, boolean otherFlag) {
		return 0.7692641104566272;
	}

	public static float adjustGain(float factor, int number, long stamp, boolean flag) {
		return 0.12805009f;
	}
}
