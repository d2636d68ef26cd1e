/*
 * Calls applyBias with literal arguments before setting the layout. warmUp and applyBias do
 * nothing, and the other two helpers return constants, so onCreate has no effect beyond showing
 * the layout.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bjkxrls7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBias(false, .76504713f)
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_bjkxrls7);
	}
	/**
	 * Empty body; calling it before or after applyBias gives the same result.
	 */
	public static void warmUp() {

	}
	public static void applyBias(boolean flag,float f) {

	}
	/**
	 * Returns a fixed float independent of all four arguments.
	 */
	public static float computeDelta(float f,boolean flag,double d,long l) {
	float result = .57577014f;
	return result;
	}
	/**
	 * Returns one fixed string; a null name is accepted because it is not read.
	 */
	public static String buildTag(String name,float f,boolean flag) {
	String result="owfcmcojl";
	return result;
	}
}
