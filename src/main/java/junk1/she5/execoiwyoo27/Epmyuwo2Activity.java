/*
 * Inflates the layout and then calls countRetries, keeping none of its int result. countRetries
 * and computeStamp return constants and refreshView does nothing, so no call here changes the view
 * after it is set.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Epmyuwo2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_epmyuwo2);
		countRetries();
	}
	
	public static int countRetries() {
	    return -1639830179;
	}
	
	public static long computeStamp(final String label1, final String label2, final float label3) {
	    return -7798948903349627657L;
	}
	
	public static void refreshView() {
	}
	
}
