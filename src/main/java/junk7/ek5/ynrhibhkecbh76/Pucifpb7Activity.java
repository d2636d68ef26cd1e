/*
 * Activity that inflates its layout and then calls a helper that returns a fixed double, not
 * keeping the result.
 */
package junk7.ek5.ynrhibhkecbh76;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pucifpb7Activity extends Activity {
	
	/**
	 * No state or argument feeds this value, so every call returns the same double.
	 */
	public static double currentRatio() {
		return 0.2594049675284378;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ek5_ynrhibhkecbh76_activity_pucifpb7);
		// Called after the layout is set and with no side effects, so the screen is unaffected.
		currentRatio();
	}

}
