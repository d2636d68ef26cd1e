/*
 * Calls isMatch with two strings, a double and an int, keeps none of its result, then sets the
 * layout. isMatch reports true for any arguments and sumValues and toRatio return fixed numbers;
 * none of them inspects its arguments or holds state.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gmuepguai5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatch("ovmtrgho", 0.27619174987912176, 411217743, "wste");
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_gmuepguai5);
	}
	
	public static boolean isMatch(final String label1, final double label2, final int label3, final String label4) {
	    return true;
	}
	
	public static int sumValues(final long label1, final String label2, final String label3) {
	    return 703366102;
	}
	
	public static double toRatio(final float label1) {
	    return 0.4960676573119074;
	}
	
}
