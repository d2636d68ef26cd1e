/*
 * Activity that calls open with a fixed string and long, then sets its layout; the helpers return
 * constants.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Exwvjqt3Activity extends Activity {
	
	/**
	 * Returns true for any string, null included, and any long.
	 */
	public static boolean open(String string, long l) {
		return true;
	}

	public static String describe(float f1, float f2, int i, double d) {
		return "rmprxolnfi";
	}

	public static int limit() {
		return -707519777;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		open("xrecswqpka", -7738860534614959761L);
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_exwvjqt3);
	}

}
