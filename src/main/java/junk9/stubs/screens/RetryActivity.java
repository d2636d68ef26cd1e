/*
 * Android screen that calls shouldRetry with literal arguments and ignores the answer before it
 * sets its layout. Each static helper returns a constant, so shouldRetry is true for any limit or
 * span and defaultLimit never changes.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class RetryActivity extends Activity {
	

	public static long trimTail(int limit, double offset){
		return -1870800264873854037L;
	}

	public static long nextOffset(int step){
		return -7434690980749412631L;
	}

	public static boolean shouldRetry(int limit, boolean value, long span, int index){
		return true;
	}

	public static int defaultLimit(){
		return 2017257132;
	}

	public static float clampRatio(boolean fit, double center, float level){
		return 0.617732F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(-1046274464, true, -8940593456645157253L, 1689279817);
		setContentView(R.layout.junk9_cq6_ipter47_activity_yyxnco2);
	}
	

}
