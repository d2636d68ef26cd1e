/*
 * Activity that calls code before setting its layout; level and code return constants and store
 * does nothing.
 */
package junk2.mv3.hbapdnrriijrk59;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Opfvik2Activity extends Activity {
	
	public static double level() {
		return 0.49739898522643133;
	}

	public static int code(boolean b, String string, float f) {
		return -1967803588;
	}

	public static void store(String string1, String string2, boolean b, double d) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// The returned int is not kept, and the string passed is never read.
		code(true, "kmvn", 0.55084276F);
		setContentView(R.layout.junk2_mv3_hbapdnrriijrk59_activity_opfvik2);
	}

}
