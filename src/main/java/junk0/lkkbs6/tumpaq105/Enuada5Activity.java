/*
 * Activity that calls rankItem before inflating its layout; rankItem reads none of its four
 * parameters and always returns the same float.
 */
package junk0.lkkbs6.tumpaq105;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Enuada5Activity extends Activity {
	public static float rankItem(String itemId, float clicks, boolean isVisible, long viewedAt) {
		return 0.6886811f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rankItem("mvxveua", 0.22793585f, true, 2087993140755857923L);
		setContentView(R.layout.junk0_lkkbs6_tumpaq105_activity_enuada5);
	}


}
