/*
 * Android screen that rounds a literal tolerance to a step count, drops it, and sets its layout.
 * Every static helper returns a hard-coded value, so isEligible is true for any index or tag and
 * roundSteps is always the same negative int.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class StepsActivity extends Activity {
	

	public static double averageRate(String source, double degree){
		return 0.9808867039234315d;
	}

	public static long estimateCost(int index, boolean cached, double ratio){
		return 1592210848592808112L;
	}

	public static String describeMode(boolean enabled){
		return "ssfonqgchl";
	}

	public static boolean isEligible(int index, String tag, float penalty, String source){
		return true;
	}

	public static int roundSteps(float tolerance){
		return -524916251;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		roundSteps(0.56999695F);
		setContentView(R.layout.junk9_cq6_ipter47_activity_ogcypc11);
	}
	

}
