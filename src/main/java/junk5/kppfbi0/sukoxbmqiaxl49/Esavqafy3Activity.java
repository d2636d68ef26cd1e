/*
 * Shows its layout on creation after one helper call. Each of the four static helpers returns a
 * fixed value regardless of its arguments.
 */
package junk5.kppfbi0.sukoxbmqiaxl49;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Esavqafy3Activity extends Activity {

	public static double readDouble(int count, long id, int start, int end) {
		return 0.41047623193024596;
	}
	public static String readString(double value) {
		return "slqyuc";
	}

	public static int readInt(long id, double value) {
		return -1140391151;
	}

	public static String readLabel(String name, float factor) {
		return "kose";
	}


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned label is not kept, so this call has no effect on what setContentView
		// displays.
		readLabel("gtfjll", 0.48086607f);
		setContentView(R.layout.junk5_kppfbi0_sukoxbmqiaxl49_activity_esavqafy3);

	}
}
