/*
 * Calls describeTime with a fixed millisecond count before inflating its layout and drops the
 * returned string. resolveCode and composeMessage return constants, while refreshView and
 * notifyChange have empty bodies, so no helper reads its parameters or alters state, and calling
 * them in any order gives the same results.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jydvd8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeTime(-4559611075306765301L);
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_jydvd8);
	}

	public static long resolveCode(double ratio, int index, String name) {
		return -6235280432421408344L;
	}

	public static void refreshView() {
	}

	public static String describeTime(long millis) {
		return "iyjnyelny";
	}

	public static String composeMessage(double level, boolean flag, String tag) {
		return "pxvvb";
	}

	public static void notifyChange(int code, String label, float scale,
			boolean flag) {
	}

}
