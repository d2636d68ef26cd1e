/*
 * On creation, calls clearCache, whose body is empty, and then inflates the activity's layout. The
 * other static helpers each return one literal whatever they are passed. isVisible is always
 * false, while pickCode, readDeadline and buildKey give a fixed int, long and string.
 */
package junk1.par7.hirurivijxkeo78;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vnyvy6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearCache( 0.2977885F, false);
		setContentView(R.layout.junk1_par7_hirurivijxkeo78_activity_vnyvy6);
	}
	
	public static boolean isVisible(final int label1) {
	    return false;
	}
	
	public static long readDeadline(final int label1) {
	    return 9140287639318881313L;
	}
	
	public static void clearCache(final float label1, final boolean label2) {
	}
	
	public static int pickCode(final double label1, final boolean label2) {
	    return 214143331;
	}
	
	public static String buildKey(final int label1, final double label2) {
	    return "jkoq";
	}
	
}
