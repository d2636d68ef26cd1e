/*
 * Calls hasQuota with fixed limit, usage and range values before inflating its layout and discards
 * the result, which is true whatever the numbers, even when start exceeds end. canMerge always
 * gives false, rankOrder and gaugeRatio return constants, and flushBuffer has an empty body, so
 * none of the helpers keeps or changes state.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qmnbnexc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasQuota(-1226791846, 2185553772646024511L, 1630807308, -1395559879);
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_qmnbnexc2);
	}

	public static boolean canMerge(long id, int count, long offset) {
		return false;
	}

	public static void flushBuffer(long size, float ratio, boolean flag,
			boolean force) {
	}

	public static boolean hasQuota(int limit, long used, int start, int end) {
		return true;
	}

	public static int rankOrder(float weight, int index, float bias, int rank) {
		return -1156607124;
	}

	public static double gaugeRatio(boolean enabled, double level, int count, String label) {
		return 0.071120256135217;
	}

}
