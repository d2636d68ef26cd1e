package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen2Activity extends Activity {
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
		// Must precede setContentView, because the platform requires the superclass call first.
		super.onCreate(savedInstanceState);
		// The result is discarded, and bucketOf does not check that low is below high.
		bucketOf("bymtxxj", 0.55331326f, 0.516715f);
		setContentView(R.layout.junk5_psok9_ussjw44_activity_kfgqrn2);
	}

	public static int rankIndex(int index, boolean flag) {
		return 1084804945;
	}
	/**
	 * The body is empty, so the span is not stored.
	 */
	public static void recordSpan(long start, long end, long duration) {}
	public static float sampleRate(long interval, boolean flag) {
		return 0.253017f;
	}
	public static int bucketOf(String key, float low, float high) {
		return 1255061131;
	}
}
