/*
 * Calls isAllowed, which returns true for any int, and then sets this activity's layout; the
 * boolean is not kept, so it does not gate the layout.
 */
package junk1.par7.hirurivijxkeo78;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qwhksl5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(624581291);
		setContentView(R.layout.junk1_par7_hirurivijxkeo78_activity_qwhksl5);
	}
	
	public static boolean isAllowed(final int label1) {
	    return true;
	}
	
}
