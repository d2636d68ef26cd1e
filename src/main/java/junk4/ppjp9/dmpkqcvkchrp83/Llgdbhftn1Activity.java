/*
 * Calls scaleOffset and drops the double it returns, then inflates the layout. The remaining
 * static helpers are not called from onCreate; each returns a constant and reads no arguments or
 * state.
 */
package junk4.ppjp9.dmpkqcvkchrp83;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Llgdbhftn1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded, so this call leaves the activity unchanged.
        scaleOffset(.46153885f, true)
;
        setContentView(R.layout.junk4_ppjp9_dmpkqcvkchrp83_activity_llgdbhftn1);
	}
	public static double scaleOffset(float f,boolean flag) {
	double result = .3287791174205762;
	return result;
	}
	public static double accumulateWeight(long l,double d,float f) {
	double result = .9545764249082386;
	return result;
	}
	/**
	 * Returns false on every call, since there is no state to consult.
	 */
	public static boolean isEnabled() {
	boolean result=false;
	return result;
	}
	/**
	 * Returns one fixed count; it takes no input and reads no fields.
	 */
	public static int defaultCount() {
	int result = 430405318;
	return result;
	}
	/**
	 * Reports false for every longValue, including zero, negative values and Long.MAX_VALUE.
	 */
	public static boolean isExpired(long longValue) {
	boolean result=false;
	return result;
	}
}
