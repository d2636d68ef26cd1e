/*
 * Activity that reads a constant ratio, ignores it and sets its content view.
 */
package junk1.bv9.nckseaqn17;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rtyxlj1Activity extends Activity {

	public static double baseRatio() { return 0.8150695271980777; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseRatio();
		setContentView(R.layout.junk1_bv9_nckseaqn17_activity_rtyxlj1);
	}
}
