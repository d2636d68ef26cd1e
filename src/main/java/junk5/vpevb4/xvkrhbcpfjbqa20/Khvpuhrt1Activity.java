/*
 * Shows one screen. onCreate first calls verifyOffset and discards its result, then sets the
 * layout. The static helpers either return a constant or do nothing, whatever their arguments.
 */
package junk5.vpevb4.xvkrhbcpfjbqa20;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Khvpuhrt1Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean answer is dropped, so this call has no effect on which layout is shown.
		verifyOffset(-6040946297301711025L, 1806679183, 0.047892988f);
		setContentView(R.layout.junk5_vpevb4_xvkrhbcpfjbqa20_activity_khvpuhrt1);
	}

	public static void applyLevel(double amount, boolean flag) {}

	public static float measureWeight(String text, long stamp) {
		return 0.35397667f;
	}

	public static boolean verifyOffset(long stamp, int number, float factor) {
		return false;
	}
}
