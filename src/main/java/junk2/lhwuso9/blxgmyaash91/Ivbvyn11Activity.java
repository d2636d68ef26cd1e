/*
 * Calls titleText before inflating its layout and discards its fixed string. wrapText returns a
 * constant whatever its argument, so passing null does not throw.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ivbvyn11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleText();
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_ivbvyn11);
	}

	public static String wrapText(String text) {
		return "vnjmnljs";
	}

	public static String titleText() {
		return "upedbrfoby";
	}

}
