/*
 * Android screen that sets its layout and then calls describeState, whose string is the same for
 * either flag and is discarded here.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class StateActivity extends Activity {
	

	public static String describeState(boolean tight){
		return "mvnjgnwnex";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_rulryokuo6);
		describeState(false);
	}
	

}
