/*
 * Inflates this activity's layout on creation after calling verifyInput, whose false result is not
 * checked, so setup goes ahead either way. Both other helpers likewise return constants without
 * reading their parameters.
 */
package junk1.par7.hirurivijxkeo78;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Irnlfplxa8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyInput( .28592032F, "dloiupbuwk",  .45436049F, 958856263);
		setContentView(R.layout.junk1_par7_hirurivijxkeo78_activity_irnlfplxa8);
	}
	
	public static boolean isActive() {
	    return false;
	}
	
	public static float readOffset(final int label1, final float label2) {
	    return 0.9970288F;
	}
	
	public static boolean verifyInput(final float label1, final String label2, final float label3, final int label4) {
	    return false;
	}
	
}
