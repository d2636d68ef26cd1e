/*
 * Inflates the activity's layout on creation right after calling loadLabel, whose string is not
 * kept. The helpers keep no state: applyColor does nothing, and the rest return fixed values, so
 * repeated calls in any order give the same outcome.
 */
package junk1.par7.hirurivijxkeo78;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sajjmfa2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadLabel();
		setContentView(R.layout.junk1_par7_hirurivijxkeo78_activity_sajjmfa2);
	}
	
	public static void applyColor(final float label1, final float label2, final float label3) {
	}
	
	public static String loadLabel() {
	    return "lnadw";
	}
	
	public static boolean hasData() {
	    return false;
	}
	
	public static long computeTotal(final long label1, final boolean label2, final double label3) {
	    return -2957594176437736702L;
	}
	
}
