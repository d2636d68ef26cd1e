/*
 * Calls nameForCode and drops the string it returns, then sets the layout. baseline, bucketFor and
 * tick are not called from onCreate.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nwbpo12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForCode(1256899219)
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_nwbpo12);
	}
	/**
	 * Returns a fixed double and takes no input.
	 */
	public static double baseline() {
	double result = .7647404565238556;
	return result;
	}
	/**
	 * Returns the same int whatever dd and f hold.
	 */
	public static int bucketFor(double dd,float f) {
	int result=714608107;
	return result;
	}
	/**
	 * Returns one fixed string whatever code i is.
	 */
	public static String nameForCode(int i) {
	String result="ircaggl";
	return result;
	}
	/**
	 * Empty body; all four arguments are dropped.
	 */
	public static void tick(long l,float f,float ff,int ii) {

	}
}
