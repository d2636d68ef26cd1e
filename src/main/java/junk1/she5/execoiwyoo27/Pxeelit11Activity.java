/*
 * On creation, the activity only sets its layout. Of its static helpers, releaseLock and
 * pauseTimer have empty bodies and hold no lock or timer, while labelFor and countActive return a
 * fixed string and int for any input.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pxeelit11Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_pxeelit11);
	}
	
	public static void releaseLock(final long label1) {
	}
	
	public static void pauseTimer(final long label1, final boolean label2, final float label3) {
	}
	
	public static String labelFor(final int label1, final String label2, final int label3) {
	    return "oenbpbf";
	}
	
	public static int countActive(final int label1) {
	    return 1347197061;
	}
	
}
