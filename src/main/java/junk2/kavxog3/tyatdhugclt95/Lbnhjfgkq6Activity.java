/*
 * Inflates its layout, then calls defaultRatio and discards the constant it returns. logEvent has
 * an empty body, and measureWeight and isEnabledFlag return fixed values whatever their arguments,
 * so none of the helpers depends on call order or shared state.
 */
package junk2.kavxog3.tyatdhugclt95;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lbnhjfgkq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kavxog3_tyatdhugclt95_activity_lbnhjfgkq6);
		defaultRatio();
	}

	public static void logEvent(String tag, boolean important, double amount) {
	}

	public static double defaultRatio() {
		return 0.19016263448259663;
	}

	public static float measureWeight(long size, double scale) {
		return 0.6566927f;
	}

	public static boolean isEnabledFlag(double level, boolean active) {
		return false;
	}

}
