/*
 * Android screen that renders a row from literal arguments, discards it and then sets its layout.
 * All five static helpers return constants, so isInRange answers true and measureLabel gives the
 * same negative int whatever bounds or labels arrive.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class RowActivity extends Activity {
	

	public static String renderRow(double fee, double seed, int shade, String brand){
		return "tfmb";
	}

	public static int measureLabel(double threshold, String cycle){
		return -1154683929;
	}

	public static boolean isInRange(float left, float right, double span, float size){
		return true;
	}

	public static String buildHeader(boolean disabled, double factor, boolean cached, String pattern){
		return "xiblea";
	}

	public static double scaleFactor(boolean detailed){
		return 0.003970247606923993d;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		renderRow(0.759938959724713d, 0.42205400219349354d, 2115950808, "vly");
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_cjjgj2);
	}
	

}
