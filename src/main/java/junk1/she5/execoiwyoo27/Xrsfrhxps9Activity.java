/*
 * On creation, calls pickSlot, keeps none of its int, then sets the layout. isPresent and
 * checkBounds return true for any numeric inputs, NaN included. computeSpan never reads its
 * string, so it returns the same long even for null.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xrsfrhxps9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickSlot(false, 8596859593180074951L, 1810321823);
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_xrsfrhxps9);
	}
	
	public static boolean isPresent(final double label1) {
	    return true;
	}
	
	public static long computeSpan(final String label1) {
	    return 4025870710628200106L;
	}
	
	public static boolean checkBounds(final float label1, final double label2) {
	    return true;
	}
	
	public static int pickSlot(final boolean label1, final long label2, final int label3) {
	    return -793430816;
	}
	
}
