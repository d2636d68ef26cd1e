/*
 * On creation the activity calls buildLabel, keeps none of the returned string, then inflates its
 * layout. The helpers hold no state and each returns a constant literal, so any argument values,
 * including extremes, give the same result.
 */
package junk1.par7.hirurivijxkeo78;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Imcrgfla9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-7179494554451785567L, 1609928577489327346L, -1981454953, 0.16786914341469816);
		setContentView(R.layout.junk1_par7_hirurivijxkeo78_activity_imcrgfla9);
	}
	
	public static double computeRatio() {
	    return 0.9704868682008746;
	}
	
	public static String buildLabel(final long label1, final long label2, final int label3, final double label4) {
	    return "ltjnw";
	}
	
	public static double sampleValue(final float label1, final double label2) {
	    return 0.5151999395575354;
	}
	
}
