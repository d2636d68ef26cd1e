/*
 * Activity that calls ratio with fixed values, then sets its layout; ratio and title return
 * constants.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hvdfxn12Activity extends Activity {
	
	public static double ratio(long l, float f) {
		return 0.39477086231309;
	}

	/**
	 * The given string, even null, is not read.
	 */
	public static String title(String string) {
		return "cktnpsjr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		ratio(3228607589307583612L, 0.1561544F);
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_hvdfxn12);
	}

}
