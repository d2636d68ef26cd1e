/*
 * Android screen that on creation calls countRows, ignores the int it returns, and then sets its
 * layout.
 */
package junk3.qqvjd5.cshkfvm26;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ooqsmag1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRows();
		setContentView(R.layout.junk3_qqvjd5_cshkfvm26_activity_ooqsmag1);
	}

	/**
	 * Returns one fixed int.
	 */
	public static int countRows() {
		return 852033631;
	}
}
