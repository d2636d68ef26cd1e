/*
 * Shows a fixed layout when the activity is created, after calling a helper that returns the same
 * constant for any three floats passed.
 */
package junk5.kppfbi0.sukoxbmqiaxl49;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ccyaukrwe1Activity extends Activity {

	public static double readDouble(float x, float y, float z) {
		return 0.9127059351924298;
	}


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDouble(0.4149921f, 0.5818255f, 0.6885489f);
		setContentView(R.layout.junk5_kppfbi0_sukoxbmqiaxl49_activity_ccyaukrwe1);

	}
}
