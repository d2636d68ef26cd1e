/*
 * Screen that calls a readiness check returning a constant and then inflates its layout, without
 * acting on the result.
 */
package junk6.yyq9.nfkgpsvdmsru98;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rlhgw2Activity extends Activity {
	
	public static boolean isReady() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not kept, and isReady has no side effects, so onCreate moves straight on
		// to the layout.
		isReady();
		setContentView(R.layout.junk6_yyq9_nfkgpsvdmsru98_activity_rlhgw2);
	}

}
