/*
 * Calls averageLoad with a fixed stamp, flag and label before inflating its layout, then drops the
 * result; averageLoad returns one constant double for all arguments.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xdwcfyv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageLoad(-2011123971341488544L, true, "keumc");
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_xdwcfyv4);
	}

	public static double averageLoad(long stamp, boolean flag, String label) {
		return 0.5383633044595652;
	}

}
