/*
 * Activity that calls token, then sets its layout; each helper returns a fixed number.
 */
package junk2.mv3.hbapdnrriijrk59;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tfsbhrgfm6Activity extends Activity {
	
	public static long token() {
		return 6471953362071712864L;
	}

	public static double factor() {
		return 0.6832107038760614;
	}

	public static float gain(boolean b) {
		return 0.62900996F;
	}

	/**
	 * The long argument, of any value, has no effect on the result.
	 */
	public static float scaleOf(long l) {
		return 0.056120753F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		token();
		setContentView(R.layout.junk2_mv3_hbapdnrriijrk59_activity_tfsbhrgfm6);
	}

}
