/*
 * Calls blendLevel before inflating its layout and ignores its result. Every static helper returns
 * a fixed value: shiftBits returns the same long whatever value it receives, and rateFor and
 * blendLevel give the same float for any arguments, so out-of-range ratios or indices need no
 * handling.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kwkgf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendLevel(0.356857f, 0.7221301708503576);
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_kwkgf7);
	}

	public static String nameOfKind() {
		return "vmj";
	}

	public static float rateFor(double ratio, int index) {
		return 0.76460797f;
	}

	public static long shiftBits(long value) {
		return -7316684667417031798L;
	}

	public static float blendLevel(float alpha, double beta) {
		return 0.72054976f;
	}

	public static String tagName() {
		return "bpqjbtiog";
	}

}
