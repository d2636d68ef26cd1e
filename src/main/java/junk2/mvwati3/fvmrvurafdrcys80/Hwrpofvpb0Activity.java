/*
 * Activity that sets its layout first and then calls ready; stamp, ready and tag return constants
 * regardless of input.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hwrpofvpb0Activity extends Activity {
	
	public static long stamp(long l, boolean b, String string, int i) {
		return 4109343857569409471L;
	}

	public static boolean ready(long l, float f1, String string, long l2) {
		return false;
	}

	public static String tag(String string, int i) {
		return "jpgpwxm";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_hwrpofvpb0);
		// Runs after setContentView; it returns false and changes nothing, so the order has no
		// effect.
		ready(-8138859087794938521L, 0.848694F, "hsel", -6894447083405606313L);
	}

}
