/*
 * Android screen that calls pickWeight with both flags false, ignores the constant weight it
 * returns, and then inflates its layout.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class WeightActivity extends Activity {
	

	public static float pickWeight(boolean direct, boolean trim){
		return 0.35285735F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickWeight(false, false);
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_ieakqqpj9);
	}
	

}
