/*
 * Shows one layout on creation. After the layout is set, it calls a helper that returns a fixed
 * index whatever the input.
 */
package junk2.qumc8.wgivnwlfil102;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ihagoay3Activity extends Activity {

	public static boolean isReady() {
		boolean flag0 = true;

        return flag0;
    }

	/**
	 * Returns a negative constant rather than any value derived from bit0.
	 */
	public static int adjustIndex(int bit0) {
		int bit1 = -1889482755;

        return bit1;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_qumc8_wgivnwlfil102_activity_ihagoay3);
		adjustIndex(1982625367);
	}

}
