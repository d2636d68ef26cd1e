/*
 * Activity that only inflates its layout in onCreate.
 */
package junk2.mv3.hbapdnrriijrk59;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mysyx3Activity extends Activity {
	
	/**
	 * Returns the same int for every input, including zero or negative values.
	 */
	public static int compute(int i) {
		return 791867243;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_mv3_hbapdnrriijrk59_activity_mysyx3);
	}

}
