/*
 * Android screen whose onCreate calls primaryCount between super.onCreate and setContentView. All
 * four static helpers return fixed literals and ignore their parameters.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class CountActivity extends Activity {
	

	public static int primaryCount(){
		return -1280262839;
	}

	public static double blendScore(String root, double offset, String batch, double slope){
		return 0.8103935873667693d;
	}

	public static long stampTime(double ceiling, long cycle, int penalty, boolean large){
		return 6882396984977643060L;
	}

	public static double scoreBias(boolean fallback, int fork){
		return 0.4349408670338961d;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, because Android rejects an Activity whose onCreate skips
		// it.
		super.onCreate(savedInstanceState);
		primaryCount();
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_hbwaa7);
	}
	

}
