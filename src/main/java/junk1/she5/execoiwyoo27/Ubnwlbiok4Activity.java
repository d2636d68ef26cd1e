/*
 * Sets the layout and then calls computeChecksum, keeping none of its int. computeChecksum returns
 * -1249264523 whatever longs and int it receives, and isReadable returns true for either boolean.
 * setThreshold and releaseHandle have empty bodies, so no threshold or handle is stored.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ubnwlbiok4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_ubnwlbiok4);
		computeChecksum(-2300686711057190596L, -4396251166401999337L, 1122542186);
	}
	
	public static boolean isReadable(final boolean label1) {
	    return true;
	}
	
	public static void setThreshold(final float label1) {
	}
	
	public static void releaseHandle(final long label1) {
	}
	
	public static int computeChecksum(final long label1, final long label2, final int label3) {
	    return -1249264523;
	}
	
}
