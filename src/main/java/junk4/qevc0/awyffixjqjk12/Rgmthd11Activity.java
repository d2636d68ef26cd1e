/*
 * Calls readLevel and drops its value before setting the layout. isReady and labelCode are not
 * called from onCreate and return constants.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rgmthd11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel()
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_rgmthd11);
	}
	/**
	 * Returns false on every call, since it reads no state.
	 */
	public static boolean isReady() {
	boolean result=false;
	return result;
	}
	/**
	 * Returns the same string for any i and flag.
	 */
	public static String labelCode(int i,boolean flag) {
	String result="thmdvyb";
	return result;
	}
	/**
	 * Returns a fixed float and takes no input.
	 */
	public static float readLevel() {
	float result = .9305043f;
	return result;
	}
}
