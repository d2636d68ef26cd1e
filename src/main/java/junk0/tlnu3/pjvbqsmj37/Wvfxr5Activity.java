/*
 * Activity that calls trackPosition before inflating its layout; trackPosition ignores clamp,
 * duration and both times, so the negative duration passed here has no effect.
 */
package junk0.tlnu3.pjvbqsmj37;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wvfxr5Activity extends Activity {
	public static long trackPosition(boolean clamp, long duration, float startTime, float endTime) {
		return 6380392855458577710L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackPosition(true, -2017916923284269517L, 0.62353516f, 0.40820795f);
		setContentView(R.layout.junk0_tlnu3_pjvbqsmj37_activity_wvfxr5);
	}


}
