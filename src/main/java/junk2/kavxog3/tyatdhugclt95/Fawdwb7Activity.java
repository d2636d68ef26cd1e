/*
 * Inflates its layout, then calls prepareHelper, whose empty body does nothing, so the screen is
 * just the inflated layout.
 */
package junk2.kavxog3.tyatdhugclt95;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fawdwb7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kavxog3_tyatdhugclt95_activity_fawdwb7);
		prepareHelper();
	}

	public static void prepareHelper() {
	}

}
