/*
 * Shows its layout after calling readCount, which takes no input and yields the same long every
 * time. The other helpers also ignore their arguments.
 */
package junk5.kppfbi0.sukoxbmqiaxl49;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ihhjll2Activity extends Activity {

	/**
	 * The time and the three flags have no bearing on the returned stamp.
	 */
	public static long readTimestamp(long time, boolean first, boolean second, boolean third) {
		return -4693064661140108084L;
	}

	public static long readCount() {
		return 393887206777674715L;
	}

	public static int readIndex(float x, float y, long time, float z) {
		return -1065932929;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCount();
		setContentView(R.layout.junk5_kppfbi0_sukoxbmqiaxl49_activity_ihhjll2);

	}
}
