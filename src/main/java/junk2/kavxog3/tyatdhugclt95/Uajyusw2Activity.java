/*
 * Inflates its layout, then calls applyDelay with a fixed value; applyDelay's body is empty, so no
 * waiting or scheduling happens.
 */
package junk2.kavxog3.tyatdhugclt95;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uajyusw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kavxog3_tyatdhugclt95_activity_uajyusw2);
		applyDelay(0.6059021612143572);
	}

	public static void applyDelay(double seconds) {
	}

}
