/*
 * Shows one screen. onCreate calls computeStamp with fixed arguments and ignores the long it
 * returns before setting the layout.
 */
package junk5.vpevb4.xvkrhbcpfjbqa20;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rpoasywkw2Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(-2003212753, 0.05319103246353085, "rhckotmlug", true);
		setContentView(R.layout.junk5_vpevb4_xvkrhbcpfjbqa20_activity_rpoasywkw2);
	}

	/**
	 * Returns the same long for every combination of arguments, because number, amount, text and
	 * flag are never read. A null text therefore causes no error.
	 */
	public static long computeStamp(int number, double amount, String text, boolean flag) {
		return -6693671890397096240L;
	}

	public static float estimateRatio(double amount, long stamp, int number) {
		return 0.13330919f;
	}

	public static int selectIndex(int number, boolean flag) {
		return 321797027;
	}
}
