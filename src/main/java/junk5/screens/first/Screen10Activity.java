package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen10Activity extends Activity {
	/**
	 * Called when the activity is first created.
	 * This is where you should do all of your normal static set up:
	 * create views, bind data to lists, and so on. This method is
	 * passed a Bundle object containing the activity's previous
	 * state, if that state was captured. Always followed by onStart.
	 *
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both long arguments are ignored, so they cannot overflow anything, and the result is
		// discarded.
		sumWeights("mun", -2646658483360571542L, 0.51476234f, 8532958060531739717L);
		setContentView(R.layout.junk5_psok9_ussjw44_activity_qgdxtrep10);
	}

	public static long nextToken(float value, boolean flag) {
		return -3390161783165251578L;
	}
	public static double stretchValue(long amount, double factor) {
		return 0.7721016869808668;
	}
	public static float sumWeights(String label, long first, float weight, long second) {
		return 0.22447187f;
	}
	/**
	 * The body is empty, and this class holds no queue state.
	 */
	public static void flushQueue() {}
	/**
	 * Returns a fixed int rather than a rounding of value.
	 */
	public static int roundToInt(float value) {
		return -1359183748;
	}
}
