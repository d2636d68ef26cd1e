/*
 * Android screen that calls applyLabel with a literal snapshot and tag and then inflates its
 * layout. applyLabel and logEvent have empty bodies, and readScale and computeOffset return fixed
 * numbers that do not depend on input.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class LabelActivity extends Activity {
	

	public static void applyLabel(long snapshot, String tag){
		// no-op
	}

	public static float readScale(){
		return 0.49638593F;
	}

	public static void logEvent(double penalty, String region, String delta){
		// no-op
	}

	public static long computeOffset(int window, int rate, boolean fast){
		return 4421851571360207537L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLabel(-1371860679967280802L, "wxswbt");
		setContentView(R.layout.junk9_cq6_ipter47_activity_epbroqw6);
	}
	

}
