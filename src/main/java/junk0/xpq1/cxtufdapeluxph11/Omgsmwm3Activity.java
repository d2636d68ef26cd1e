/*
 * Activity that calls a fixed-value fade helper, ignores its result and sets its content view.
 */
package junk0.xpq1.cxtufdapeluxph11;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Omgsmwm3Activity extends Activity {

	
	public static long mixTicks(long l, boolean flag, int i, String s) { return -4347809778285018919L; }
	/**
	 * Returns the same float for any long passed in.
	 */
	public static float fadeLevel(long l) { return 0.37956822f; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fadeLevel(6528231228426946337L);
		setContentView(R.layout.junk0_xpq1_cxtufdapeluxph11_activity_omgsmwm3);
	}
}
