/*
 * Activity that calls a title helper, ignores the string and sets its content view; the other
 * three static helpers each return one fixed long regardless of arguments.
 */
package junk1.bv9.nckseaqn17;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mnqmxe5Activity extends Activity {

	public static long offsetSeed(String s, double d, long l) { return -7578202759002510674L; }
	public static String titleText() { return "iyohucha"; }
	public static long stampTime(String s, double d, boolean flag, long l) { return 7290067003516741259L; }
	public static long adjustCount(long l, boolean flag) { return -3817954422964055243L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleText();
		setContentView(R.layout.junk1_bv9_nckseaqn17_activity_mnqmxe5);
	}
}
