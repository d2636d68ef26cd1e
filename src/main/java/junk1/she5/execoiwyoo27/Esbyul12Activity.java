/*
 * Sets the activity's layout and afterwards calls scaleValue, keeping none of the float it
 * returns. Every helper is static and the class has no fields. notifyListeners has an empty body,
 * while selectIndex, scaleValue and isRunning each return a fixed value no argument can change, so
 * repeated calls always agree.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Esbyul12Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_esbyul12);
		scaleValue(7894604047310768181L, 0.7183063704106695,  .8364408F, 0.37672429749769576);
	}
	
	public static void notifyListeners(final double label1, final String label2, final boolean label3) {
	}
	
	public static int selectIndex(final double label1, final boolean label2, final int label3) {
	    return 484788171;
	}
	
	public static float scaleValue(final long label1, final double label2, final float label3, final double label4) {
	    return 0.1476618F;
	}
	
	public static boolean isRunning() {
	    return true;
	}
	
}
