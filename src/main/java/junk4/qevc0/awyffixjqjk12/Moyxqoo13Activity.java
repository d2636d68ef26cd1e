/*
 * Calls clearBuffer, which does nothing, before inflating the layout; the other two helpers are
 * not called from onCreate and return constants.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Moyxqoo13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer()
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_moyxqoo13);
	}
	/**
	 * Returns one fixed int for any label and i.
	 */
	public static int findSlot(String label,int i) {
	int result=-140878140;
	return result;
	}
	/**
	 * Empty body; there is no buffer field here for it to clear.
	 */
	public static void clearBuffer() {

	}
	/**
	 * Returns a constant float independent of all four arguments.
	 */
	public static float sampleWeight(double d,int i,int i2,boolean flag) {
	float result = .79640526f;
	return result;
	}
}
