/*
 * Android screen that calls buildKey with literal arguments before it sets its layout. indexOfSlot
 * and buildKey both return constants, so neither the key nor the slot index depends on input.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class KeyActivity extends Activity {
	

	public static int indexOfSlot(long harmonic, long margin, String batch){
		return 1437862656;
	}

	public static String buildKey(String stride, long label, boolean inverse){
		return "icnenb";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey("nvkgrdtg", -5055743541135831238L, false);
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_wmdblep4);
	}
	

}
