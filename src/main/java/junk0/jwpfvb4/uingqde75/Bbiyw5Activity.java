/*
 * Screen activity whose static helpers ignore their arguments and either return a fixed value or
 * do nothing; onCreate calls one of them before inflating its layout.
 */
package junk0.jwpfvb4.uingqde75;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bbiyw5Activity extends Activity {
	public static boolean isBannerShown(long cursor) {
		return false;
	}

	public static float computeRatio(float base, long stamp) {
		return 0.0547812f;
	}

	public static void setBannerEnabled(boolean enabled) {
	}

	public static void setBannerAlpha(float alpha, int durationMs) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setBannerAlpha has an empty body, so this call changes no state and the layout below
		// loads the same either way.
		setBannerAlpha(0.44658834f, -1548389084);
		setContentView(R.layout.junk0_jwpfvb4_uingqde75_activity_bbiyw5);
	}


}
