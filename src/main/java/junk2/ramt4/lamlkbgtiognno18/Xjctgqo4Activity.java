/*
 * Shows one layout on creation after calling readRatio, which returns the same float for every
 * long. sampleCurve likewise ignores its inputs.
 */
package junk2.ramt4.lamlkbgtiognno18;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xjctgqo4Activity extends Activity {

	public static float readRatio(long bit0) {
		float scale0 = 0.32339257F;

        return scale0;
    }

    /**
     * All four arguments are ignored, and the result is a fixed double.
     */
    public static double sampleCurve(float scale0, double scale1, boolean flag0, long bit0) {
        return 0.410648028358656;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio(7571878179828250273L);
		setContentView(R.layout.junk2_ramt4_lamlkbgtiognno18_activity_xjctgqo4);
	}

}
