/*
 * Calls normalizeFactor and discards the float it returns, then sets the layout. The remaining
 * helpers are not called from onCreate, and each returns a constant that does not depend on its
 * arguments.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hegnhrd8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeFactor(.6482227f)
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_hegnhrd8);
	}
	/**
	 * Returns true whether flag is true or false.
	 */
	public static boolean isActive(boolean flag) {
	boolean result=true;
	return result;
	}
	/**
	 * Returns a constant independent of f, so NaN or zero input gives the same value.
	 */
	public static float normalizeFactor(float f) {
	float result = .52635163f;
	return result;
	}
	/**
	 * Returns a fixed long rather than deriving one from d or the two strings.
	 */
	public static long timestampOf(double d,String label,String nameS) {
	long result = -8014344688005752068L;
	return result;
	}
	/**
	 * Ignores the three ints and the long and returns the same double each time.
	 */
	public static double projectValue(int i,int i2,int i3,long longValue) {
	double result = .3918317378917594;
	return result;
	}
}
