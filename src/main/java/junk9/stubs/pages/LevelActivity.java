/*
 * Android screen that sets its layout first and only then calls peekLevel. The four static helpers
 * read no state and return constants, so hasPendingWork reports false on every call.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class LevelActivity extends Activity {
	

	public static String labelFor(long offset){
		return "snkgruk";
	}

	public static boolean hasPendingWork(){
		return false;
	}

	public static float peekLevel(){
		return 0.57208264F;
	}

	public static long sumDuration(double bias, long stride, int weight){
		return -3799838915293978278L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_faqysi5);
		peekLevel();
	}
	

}
