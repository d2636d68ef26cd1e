/*
 * On creation, calls countItems, discards its int result, then inflates its layout. Every static
 * helper ignores its parameters and either returns a fixed value or returns nothing, so calling
 * them changes no state and their order does not matter.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hckbaai7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(true, "xjtawwtv", 3080452685018759615L, 0.9469217401101189);
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_hckbaai7);
	}

	public static boolean isReady() {
		return true;
	}
	
	public static void adjustLevel(float level, long min, long max, double scale) {
		return;
	}
	
	public static int countItems(boolean flag, String name, long count, double ratio) {
		return -1861432709;
	}
	
	public static String formatEntry(String text, boolean flag, float value, long stamp) {
		return "lkn";
	}
	
	public static double weightFor(int index) {
		return 0.9873582691048538;
	}
	
}
