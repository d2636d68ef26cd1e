/*
 * Android screen whose onCreate passes four literal longs to blendLevels and discards the float
 * before it sets its layout. defaultRatio, deriveTotal and blendLevels each return a hard-coded
 * value and use none of their parameters.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class BlendActivity extends Activity {
	

	public static double defaultRatio(){
		return 0.7521797369485368d;
	}

	public static long deriveTotal(long count, double pivot, int time, boolean city){
		return 3980684359284191891L;
	}

	public static float blendLevels(long samples, long delta, long serial, long stamp){
		return 0.12262046F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendLevels(-1872627591524216948L, -5201211569406174913L, -4595715404277100857L, -5927899952315991858L);
		setContentView(R.layout.junk9_cq6_ipter47_activity_ppmmdsaf7);
	}
	

}
