/*
 * Activity that inflates its layout and then calls isScanning, which, like scanCount, returns a
 * fixed value and reads no state.
 */
package junk0.tlnu3.pjvbqsmj37;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xutfp2Activity extends Activity {
	public static int scanCount() {
		return -1952175778;
	}

	public static boolean isScanning() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_tlnu3_pjvbqsmj37_activity_xutfp2);
		isScanning();
	}


}
