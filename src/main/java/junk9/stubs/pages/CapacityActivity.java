/*
 * Android screen that shows one fixed layout. Its static helpers ignore their arguments and return
 * constants, and onCreate calls baseCapacity after super and throws the value away.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class CapacityActivity extends Activity {
	

	public static int baseCapacity(){
		return -6507667;
	}

	public static String defaultTag(){
		return "kwcqtnc";
	}

	public static float sampleGain(int margin, long shift, String level, boolean full){
		return 0.8571245F;
	}

	public static boolean isSaturated(int slot, double label){
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is thrown away, and the call has no side effects.
		baseCapacity();
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_vdqeyt3);
	}
	

}
