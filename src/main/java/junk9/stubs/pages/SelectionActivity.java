/*
 * Android screen that calls clearSelection before it sets its layout. clearSelection and
 * refreshPanel have empty bodies, isOverdue always returns false, and countMatches returns one
 * fixed count for any query.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class SelectionActivity extends Activity {
	

	public static void clearSelection(){
		// no-op
	}

	public static void refreshPanel(){
		// no-op
	}

	public static boolean isOverdue(double bound, long tick, double drift, boolean committed){
		return false;
	}

	public static int countMatches(String query, double threshold, int block){
		return 144047510;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearSelection();
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_csoklj11);
	}
	

}
