/*
 * On creation this screen fetches a constant name, does not keep it, and then shows its layout; a
 * second helper reports true on every call.
 */
package junk7.ek5.ynrhibhkecbh76;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ybsqmijh1Activity extends Activity {
	
	/**
	 * Returns one literal string and reads no stored data.
	 */
	public static String loadName() {
		return "gujfo";
	}

	public static boolean isActive() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The name is not kept or shown, so the layout is inflated exactly as if this call were
		// absent.
		loadName();
		setContentView(R.layout.junk7_ek5_ynrhibhkecbh76_activity_ybsqmijh1);
	}

}
