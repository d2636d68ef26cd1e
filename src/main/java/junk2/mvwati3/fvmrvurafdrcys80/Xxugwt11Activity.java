/*
 * Activity that calls level before setting its layout; ratio, level and weight return constants.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xxugwt11Activity extends Activity {
	
	public static float ratio(String string1, String string2, boolean b) {
		return 0.740838F;
	}

	/**
	 * Returns the same negative int for any flag and float.
	 */
	public static int level(boolean b, float f) {
		return -432001283;
	}

	/**
	 * Same result for any two ints.
	 */
	public static double weight(int i1, int i2) {
		return 0.43375394321021243;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		level(false, 0.33573824F);
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_xxugwt11);
	}

}
