/*
 * Calls shouldApply with literal arguments and ignores the boolean it returns, then sets the
 * layout. The other helpers are not called from onCreate and return constants.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vrfnu6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldApply(true, 0.15961617f, .714713863043131, .5200774686649566)
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_vrfnu6);
	}
	/**
	 * Returns one fixed string and takes no input.
	 */
	public static String currentName() {
	String result="qjgan";
	return result;
	}
	/**
	 * Returns the same float whatever d, l and dd hold.
	 */
	public static float offsetValue(double d,long l,double dd) {
	float result = .038354516f;
	return result;
	}
	/**
	 * Returns true for every combination of flag, f, d and dd, so it never tells the caller to
	 * skip anything.
	 */
	public static boolean shouldApply(boolean flag,float f,double d,double dd) {
	boolean result=true;
	return result;
	}
}
