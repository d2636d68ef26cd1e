/*
 * Shows a single layout when the activity is created. Each static helper ignores its arguments and
 * either returns a fixed constant or does nothing, so the helpers share no state.
 */
package junk2.qumc8.wgivnwlfil102;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Arjxdbwh0Activity extends Activity {

	public static float readScale() {
		float scale0 = 0.07282227F;

        return scale0;
    }

    public static void resetCounter(long seed) {

    }

	public static long nextSeed(boolean flag0, float scale0, double scale1) {
		long bit0 = 8374866433429008098L;

        return bit0;
    }

	public static double scaleFactor(double scale0, int bit0, long bit1) {
		double scale1 = 0.7418337575606938;

        return scale1;
    }

    public static float computeRatio(double scale0, boolean flag0, long bit0, long bit1) {
        float scale1 = 0.050247252F;

        return scale1;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView. scaleFactor reads and writes nothing, so swapping the two
		// calls leaves the screen unchanged.
		scaleFactor(0.29529892485166076D, -1941933324, 3607222504098493731L);
		setContentView(R.layout.junk2_qumc8_wgivnwlfil102_activity_arjxdbwh0);
	}

}
