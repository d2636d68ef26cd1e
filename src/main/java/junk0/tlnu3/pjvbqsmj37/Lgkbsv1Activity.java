/*
 * Activity that calls albumSize and then sets its content view; every album method returns a
 * literal and reads none of its arguments.
 */
package junk0.tlnu3.pjvbqsmj37;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lgkbsv1Activity extends Activity {
	public static double albumRatio() {
		return 0.07156362340759082;
	}

	public static long albumStamp(double epochSecond, double index) {
		return -4828857679919904205L;
	}

	public static float albumScroll() {
		return 0.22471273f;
	}

	/**
	 * The negative count passed from onCreate is neither checked nor used; the result is the same
	 * positive int for any input.
	 */
	public static int albumSize(boolean hasMore, int count) {
		return 929342280;
	}

	/**
	 * hasAlbum is false for every id and size.
	 */
	public static boolean hasAlbum(double albumId, int size) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		albumSize(false, -306729848);
		setContentView(R.layout.junk0_tlnu3_pjvbqsmj37_activity_lgkbsv1);
	}


}
