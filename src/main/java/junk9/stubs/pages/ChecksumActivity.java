/*
 * Android screen that sets a fixed layout and then calls checksumOf with literal arguments. Both
 * static helpers return constants whatever they receive, so the value onCreate drops never varies.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ChecksumActivity extends Activity {
	

	public static long lastSequence(){
		return -3421424627045211462L;
	}

	public static long checksumOf(String number, int rank, String cache, String duration){
		return 3545413662469830917L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_xlfiylrq0);
		checksumOf("sol", -1699461922, "xkwquu", "dmtirmghv");
	}
	

}
