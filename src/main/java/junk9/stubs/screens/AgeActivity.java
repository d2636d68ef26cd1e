/*
 * Android screen that computes an age factor from a literal stamp, drops it, and sets its layout.
 * ageFactor, rankOrder and isStale all return constants, and isStale is false on every call.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class AgeActivity extends Activity {
	

	public static double ageFactor(long stamp){
		return 0.08455143878088511d;
	}

	public static int rankOrder(boolean negated, float limit, String sample, int score){
		return -2113668152;
	}

	public static boolean isStale(long lag, long threshold, boolean archived){
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ageFactor(-4727240218310578587L);
		setContentView(R.layout.junk9_cq6_ipter47_activity_ysxjwvdbv9);
	}
	

}
