/*
 * Activity that calls estimateLoad and then sets its content view; estimateLoad and the other
 * three static methods return literals independent of their arguments.
 */
package junk0.jwpfvb4.uingqde75;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xfncrp4Activity extends Activity {
	public static long nextRefreshDelay(int frame) {
		return 6478352843143369244L;
	}

	public static float sampleBrightness(long frame, int source) {
		return 0.50043476f;
	}

	/**
	 * Neither styleName nor hasNext is read, so passing a null styleName does not throw here.
	 */
	public static int countWidgets(int flags, String styleName, long returned, boolean hasNext) {
		return 1741521242;
	}

	public static double estimateLoad(double rawTime, long timeoutMs) {
		return 0.6778098095440875;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateLoad(0.20726529415405592, -3758144190356410408L);
		setContentView(R.layout.junk0_jwpfvb4_uingqde75_activity_xfncrp4);
	}


}
