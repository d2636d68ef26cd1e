/*
 * Shows one screen. onCreate calls buildIndex with a long, two strings and an int, ignores the
 * returned int, then sets the layout. The remaining helpers map their arguments to constant
 * numbers or strings.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ewvua3Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildIndex(-4166098698935307613L, "xfppmhe", -1519775509, "kdawa");
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_ewvua3);
	}

	public static int buildIndex(long stamp, String text, int number, String otherText) {
		return 1225031794;
	}

	public static double sampleRate(long stamp) {
		return 0.30036117871718726;
	}

	/**
	 * Neither the stamp, the text nor the factor shapes the label, so the same string comes back
	 * on every call. Text may be null, since it is never read.
	 */
	public static String formatLabel(long stamp, String text, float factor) {
		return "wstiabrd";
	}

	public static String joinKey(long stamp, long otherStamp, long lastStamp) {
		return "hwgujeme";
	}

	public static float weighPenalty(String text, double amount, int number) {
		return 0.30310595f;
	}
}
