/*
 * Sets the layout first and only then calls readSize, which returns a fixed int for any flag,
 * ratio or name, so the order of these steps has no visible effect.
 */
package junk5.kppfbi0.sukoxbmqiaxl49;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vwwawu7Activity extends Activity {

	public static int readSize(boolean enabled, double ratio, String name) {
		return 1909480123;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_kppfbi0_sukoxbmqiaxl49_activity_vwwawu7);
		readSize(true, 0.5986241128080078, "yaaltolsgm");

	}
}
