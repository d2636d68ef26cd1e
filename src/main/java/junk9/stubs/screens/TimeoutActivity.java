/*
 * Android screen that computes a timeout from literal inputs, discards the long, and then sets its
 * layout. computeTimeout ignores base, fork and ratio and returns a constant.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class TimeoutActivity extends Activity {
	

	public static long computeTimeout(long base, boolean fork, double ratio){
		return -7070285783921727320L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimeout(-6526338741321047601L, true, 0.8975281031584768d);
		setContentView(R.layout.junk9_cq6_ipter47_activity_ejhgm10);
	}
	

}
