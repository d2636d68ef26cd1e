/*
 * Android screen that formats an entry, throws it away and then inflates its layout. Each static
 * helper returns a hard-coded value, so formatEntry yields the same string for any slice, rule or
 * index.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class EntryActivity extends Activity {
	

	public static long initialSeed(){
		return 8285004803385552057L;
	}

	public static float defaultOpacity(){
		return 0.018406272F;
	}

	public static double baseSpeed(){
		return 0.0459191027500746d;
	}

	public static long accumulateTicks(boolean approx, boolean year){
		return -717631969103471658L;
	}

	public static String formatEntry(long slice, int rule, String index){
		return "ehuk";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatEntry(8311714588406719137L, 1353480544, "uovokm");
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_cskeah8);
	}
	

}
