/*
 * Calls readScale, which always returns 0.7661832F, keeps none of that value, and then inflates
 * the layout. buildTag likewise returns one fixed string for every pair of booleans.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Usbdk1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScale();
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_usbdk1);
	}
	
	public static String buildTag(final boolean label1, final boolean label2) {
	    return "bskexmeav";
	}
	
	public static float readScale() {
	    return 0.7661832F;
	}
	
}
