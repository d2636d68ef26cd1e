/*
 * Shows one screen by setting its layout in onCreate. The three static helpers each return a fixed
 * value that ignores every argument, and onCreate calls none of them.
 */
package junk5.vpevb4.xvkrhbcpfjbqa20;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gwadwr3Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vpevb4_xvkrhbcpfjbqa20_activity_gwadwr3);
	}

	/**
	 * The same int comes back for any factor, number or flag.
	 */
	public static int resolveCode(float factor, int number, boolean flag) {
		return -1154783145;
	}

	public static boolean isReady() {
		return false;
	}

	public static boolean checkLabel(double amount, String text, boolean flag) {
		return true;
	}
}
