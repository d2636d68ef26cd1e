/*
 * Shows one screen. onCreate calls bucketIndex with a fixed amount, drops the int it returns, then
 * sets the layout. The other helpers return fixed strings or doubles, and logSample does nothing.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yowjqypac10Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bucketIndex(0.22671773840209108);
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_yowjqypac10);
	}

	/**
	 * Every amount, whatever its size or sign, lands in the same negative index.
	 */
	public static int bucketIndex(double amount) {
		return -1008284192;
	}

	public static String renderText(boolean flag, double amount, float factor, int number) {
		return "ctorm";
	}

	public static void logSample(boolean flag, double amount) {}

	public static String buildPath(String text, int number, long stamp) {
		return "putnfsmg";
	}

	/**
	 * The text is never parsed, so null or malformed input still yields the same double without
	 * throwing.
	 */
	public static double parseRatio(String text) {
		return 0.44476667081144017;
	}
}
