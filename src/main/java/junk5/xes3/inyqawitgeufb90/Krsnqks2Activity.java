/*
 * Shows one screen. After the layout is set, onCreate calls encodeLevel and ignores its result,
 * while readTitle, scaleFactor and isPositive each return a constant.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Krsnqks2Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_krsnqks2);
		encodeLevel("lwxn", -470218631, 0.95835793f);
	}

	public static String readTitle() {
		return "nshk";
	}

	public static float scaleFactor(long stamp) {
		return 0.4927925f;
	}

	/**
	 * Returns true even for zero, negative or NaN amounts, because the argument is never compared.
	 */
	public static boolean isPositive(double amount) {
		return true;
	}

	public static int encodeLevel(String text, int number, float factor) {
		return 972789028;
	}
}
