/*
 * Android screen that fetches a record count with literal arguments, ignores it, and inflates its
 * layout. fetchRecordCount returns the same long every time.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class RecordCountActivity extends Activity {
	

	public static long fetchRecordCount(int index, String key){
		return 3005386236030810921L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchRecordCount(-1247655411, "ppydo");
		setContentView(R.layout.junk9_cq6_ipter47_activity_oshlnp12);
	}
	

}
