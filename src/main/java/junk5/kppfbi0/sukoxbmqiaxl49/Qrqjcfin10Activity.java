/*
 * Builds the screen by calling applyConfig and then setting the layout. applyConfig and applyMode
 * have empty bodies, and the read helpers return constants.
 */
package junk5.kppfbi0.sukoxbmqiaxl49;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qrqjcfin10Activity extends Activity {

	public static void applyMode(int mode) {
	}

	public static float readOffset(String first, float factor, boolean enabled, String second) {
		return 0.5708735f;
	}

	public static double readRate() {
		return 0.6693762059590974;
	}

	public static void applyConfig(int value, boolean first, boolean second, double ratio) {
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Since applyConfig does nothing, changing its arguments or removing this call leaves the
		// screen unchanged.
		applyConfig(-1590683378, true, false, 0.0032740157771065093);
		setContentView(R.layout.junk5_kppfbi0_sukoxbmqiaxl49_activity_qrqjcfin10);

	}
}
