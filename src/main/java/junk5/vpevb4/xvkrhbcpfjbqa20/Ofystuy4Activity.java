/*
 * Shows one screen after calling prepareState, an empty method, before the layout is set in
 * onCreate. updateVisibility also does nothing, and testRange returns false for any input.
 */
package junk5.vpevb4.xvkrhbcpfjbqa20;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ofystuy4Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareState();
		setContentView(R.layout.junk5_vpevb4_xvkrhbcpfjbqa20_activity_ofystuy4);
	}

	public static void prepareState() {}

	public static void updateVisibility(boolean flag) {}

	public static boolean testRange(boolean flag, int number, int otherNumber) {
		return false;
	}
}
