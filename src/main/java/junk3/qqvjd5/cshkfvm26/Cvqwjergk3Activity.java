/*
 * Android screen that on creation calls titleFor with two fixed ints, ignores the returned string,
 * then sets its layout.
 */
package junk3.qqvjd5.cshkfvm26;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cvqwjergk3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleFor(166121970, 1570927059);
		setContentView(R.layout.junk3_qqvjd5_cshkfvm26_activity_cvqwjergk3);
	}

	public static String titleFor(int i, int index) {
		return "rxhugkx";
	}

	/**
	 * Takes no input and returns one fixed long.
	 */
	public static long makeStamp() {
		return -2940994516163127140L;
	}
}
