/*
 * Android screen whose onCreate calls mixRatio with literal arguments, discards the double, and
 * only then sets its layout. All five static helpers return hard-coded values, so retry counts,
 * weights and ratios never change between calls.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class MixActivity extends Activity {
	

	public static int maxAttempts(){
		return 1303249237;
	}

	public static double startFactor(){
		return 0.39352867969209415d;
	}

	public static double mixRatio(int amount, boolean mute, double delta){
		return 0.6526277276954787d;
	}

	public static float baseWeight(){
		return 0.53250986F;
	}

	public static long countRetries(long nonce, boolean fallback, String channel){
		return 6534862466517298236L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixRatio(903820299, false, 0.5533127435635334d);
		setContentView(R.layout.junk9_cq6_ipter47_activity_werdb4);
	}
	

}
