/*
 * Activity that calls toggle before showing its layout; each helper returns a constant independent
 * of its arguments.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Djarleri4Activity extends Activity {
	
	public static String tag(int i) {
		return "vrlt";
	}

	/**
	 * Returns false even for the negative int and float passed from onCreate.
	 */
	public static boolean toggle(int i, float f) {
		return false;
	}

	public static int count(long l) {
		return 2033329000;
	}

	public static int slot(int i1, float f, String string, boolean b) {
		return 408165065;
	}

	/**
	 * Same value for any d and i.
	 */
	public static double rate(double d, int i) {
		return 0.960241723287839;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		toggle(-479979826, 0.4964831F);
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_djarleri4);
	}

}
