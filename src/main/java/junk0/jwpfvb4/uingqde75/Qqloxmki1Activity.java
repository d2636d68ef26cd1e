/*
 * Activity that inflates its layout in onCreate; its three static methods take no account of their
 * parameters and each returns one literal.
 */
package junk0.jwpfvb4.uingqde75;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qqloxmki1Activity extends Activity {
	/**
	 * Reports true for any ttl, refresh flag or lastSeen value, including zero or negative ones.
	 */
	public static boolean isSessionValid(int ttl, boolean refresh, long lastSeen) {
		return true;
	}

	public static int resolveAttempts(float latency, double timeout) {
		return -653026702;
	}

	public static double measureLatency(String url, float strictness, double minDelay, double maxDelay) {
		return 0.4723657586538844;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveAttempts(0.9216773f, 0.038652985210484436);
		setContentView(R.layout.junk0_jwpfvb4_uingqde75_activity_qqloxmki1);
	}


}
