/*
 * Android screen that sets its layout and then calls resetCounters, whose body is empty, so the
 * call changes nothing.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ResetActivity extends Activity {
	

	public static void resetCounters(boolean include){
		// no-op
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_baorc10);
		resetCounters(false);
	}
	

}
