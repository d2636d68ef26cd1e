/*
 * Activity that calls adjust, which does nothing with its float, and then sets its layout.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fncslmuyb1Activity extends Activity {
	
	public static void adjust(float f) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// This call changes no state.
		adjust(0.95970815F);
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_fncslmuyb1);
	}

}
