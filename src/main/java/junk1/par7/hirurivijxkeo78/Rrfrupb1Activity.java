/*
 * On creation, calls scoreValue and keeps none of its double, then inflates the layout. scoreValue
 * returns 0.6032899143533819 for every long and float pair, NaN or extreme values included.
 */
package junk1.par7.hirurivijxkeo78;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rrfrupb1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreValue(1178299270025743077L,  .91462755F);
		setContentView(R.layout.junk1_par7_hirurivijxkeo78_activity_rrfrupb1);
	}
	
	public static double scoreValue(final long label1, final float label2) {
	    return 0.6032899143533819;
	}
	
}
