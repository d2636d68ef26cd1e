/*
 * Android screen that sets its layout first and then resolves a range from two literal strings.
 * showMessage does nothing, and resolveRange and formatStatus return constants for any input.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class RangeActivity extends Activity {
	

	public static void showMessage(String message){
		// no-op
	}

	public static long resolveRange(String left, String right, long cap){
		return -2350855992728558619L;
	}

	public static String formatStatus(boolean active, long stamp, float level){
		return "dfy";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_cq6_ipter47_activity_fgtagril8);
		resolveRange("epkkc", "qjuvukl", -843480350541194772L);
	}
	

}
