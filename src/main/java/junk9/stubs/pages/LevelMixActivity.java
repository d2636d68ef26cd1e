/*
 * Android screen whose onCreate mixes four literal levels and drops the result before it inflates
 * its layout. seedFor and mixLevel ignore all their parameters and return fixed numbers.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class LevelMixActivity extends Activity {
	

	public static long seedFor(int count){
		return -7957711130972055143L;
	}

	public static float mixLevel(float tolerance, float sigma, double delta, boolean join){
		return 0.6912417F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixLevel(0.33983785F, 0.62461126F, 0.6705213352780937d, true);
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_pmsxvsbl1);
	}
	

}
