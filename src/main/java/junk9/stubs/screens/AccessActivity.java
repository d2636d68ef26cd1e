/*
 * Android screen that calls checkAccess before it inflates its layout. checkAccess returns true
 * for any region and token, and scoreMatch returns one fixed float, so neither result depends on
 * input.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class AccessActivity extends Activity {
	

	public static boolean checkAccess(String region, long token){
		return true;
	}

	public static float scoreMatch(String note, int pool, String region){
		return 0.33586782F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAccess("cxghgh", 6917337388025919569L);
		setContentView(R.layout.junk9_cq6_ipter47_activity_lyovkq5);
	}
	

}
