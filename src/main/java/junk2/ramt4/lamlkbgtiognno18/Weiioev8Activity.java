/*
 * Shows one layout on creation after calling flushBuffer. flushBuffer has an empty body, so no
 * buffer or other state is changed.
 */
package junk2.ramt4.lamlkbgtiognno18;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Weiioev8Activity extends Activity {

	public static void flushBuffer() {

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flushBuffer();
		setContentView(R.layout.junk2_ramt4_lamlkbgtiognno18_activity_weiioev8);
	}

}
