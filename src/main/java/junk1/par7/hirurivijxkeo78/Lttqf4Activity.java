/*
 * Sets the activity's layout on creation after calling logMessage, whose body is empty and which
 * returns nothing. The other static helpers return constant values or do nothing, and none touches
 * a field. A null string passed to logMessage or formatTag is never dereferenced.
 */
package junk1.par7.hirurivijxkeo78;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lttqf4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMessage(656410353, "hhiikftnb", "vgbtt", 158740732);
		setContentView(R.layout.junk1_par7_hirurivijxkeo78_activity_lttqf4);
	}
	
	public static long nextId(final double label1, final long label2) {
	    return -6692909150756906338L;
	}
	
	public static void logMessage(final int label1, final String label2, final String label3, final int label4) {
	}
	
	public static boolean isAvailable(final long label1, final double label2) {
	    return true;
	}
	
	public static String formatTag(final String label1, final float label2, final String label3, final int label4) {
	    return "taf";
	}
	
	public static void resetBuffer(final boolean label1, final float label2, final long label3) {
	}
	
}
