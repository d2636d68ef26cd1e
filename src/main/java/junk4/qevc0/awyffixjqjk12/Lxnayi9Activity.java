/*
 * Sets the layout first and only then calls labelFor, discarding the string it returns. The other
 * helpers are not called from onCreate and each returns a constant.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lxnayi9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_lxnayi9);
        // Runs after setContentView, the reverse of the order used in the other activities, but it
        // touches no views, so the order changes nothing.
        labelFor(-6434369007718451579L, .7946561753478174)
;
	}
	public static String labelFor(long l,double d) {
	String result="dqbndbim";
	return result;
	}
	/**
	 * Returns false for every d and label, including a null label.
	 */
	public static boolean isMatch(double d,String label) {
	boolean result=false;
	return result;
	}
	/**
	 * Returns a fixed float regardless of flag, d and dd.
	 */
	public static float gainFor(boolean flag,double d,double dd) {
	float result = .8410139f;
	return result;
	}
	/**
	 * Returns the same int whatever d, items and flag hold.
	 */
	public static int rankOf(double d,String items,boolean flag) {
	int result=-109407949;
	return result;
	}
}
