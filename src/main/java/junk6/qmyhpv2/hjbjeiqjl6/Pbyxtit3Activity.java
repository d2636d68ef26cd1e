/*
 * Calls writeRecord during onCreate, then inflates its layout. writeRecord and setPosition return
 * at once and record nothing, so no later call can read back what was passed. readOffset,
 * lookupCode and readWeight each return one constant regardless of input.
 */
package junk6.qmyhpv2.hjbjeiqjl6;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pbyxtit3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		writeRecord(0.06490362F, 0.543521622655298, false, "eoxyamar");
		setContentView(R.layout.junk6_qmyhpv2_hjbjeiqjl6_activity_pbyxtit3);
	}

	public static void setPosition(int x, int y) {
		return;
	}
	
	public static long readOffset(boolean flag, float factor, double ratio) {
		return 8698563433400376453L;
	}
	
	public static void writeRecord(float value, double ratio, boolean flag, String name) {
		return;
	}
	
	public static long lookupCode(String name) {
		return -1002496058817022473L;
	}
	
	public static float readWeight() {
		return 0.5030704F;
	}
	
}
