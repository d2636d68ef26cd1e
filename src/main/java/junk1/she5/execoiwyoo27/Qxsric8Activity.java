/*
 * Calls adjustGain, keeps none of its float, and then sets this activity's layout. loadTitle,
 * sampleRate and adjustGain each return a literal independent of their arguments, and the class
 * has no field for them to read or update.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qxsric8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustGain(1025114266,  .9989394F);
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_qxsric8);
	}
	
	public static String loadTitle() {
	    return "pinvwaqeep";
	}
	
	public static double sampleRate(final int label1, final boolean label2, final float label3) {
	    return 0.07405675146243396;
	}
	
	public static float adjustGain(final int label1, final float label2) {
	    return 0.87844867F;
	}
	
}
