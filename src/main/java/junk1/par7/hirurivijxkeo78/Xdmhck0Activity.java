/*
 * Calls measureDistance with three longs and a float, keeps none of the double it returns, then
 * sets the layout. measureDistance computes nothing from its inputs and returns the same constant
 * each time.
 */
package junk1.par7.hirurivijxkeo78;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xdmhck0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDistance(3019185408865578711L, -3194986027138920808L, -4418202284544603335L,  .7174821F);
		setContentView(R.layout.junk1_par7_hirurivijxkeo78_activity_xdmhck0);
	}
	
	public static double measureDistance(final long label1, final long label2, final long label3, final float label4) {
	    return 0.9431177702068848;
	}
	
}
