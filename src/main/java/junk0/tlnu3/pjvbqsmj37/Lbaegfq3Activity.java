/*
 * Activity that calls setChatMuted with both flags true and then inflates its layout; setChatMuted
 * is empty, so the call leaves no state behind.
 */
package junk0.tlnu3.pjvbqsmj37;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lbaegfq3Activity extends Activity {
	public static long lastMessageTime() {
		return -1655498996794101137L;
	}

	public static void setChatMuted(boolean muted, boolean announce) {
	}

	/**
	 * Returns the same double regardless of the window length or either flag.
	 */
	public static double typingRate(boolean active, int windowMs, boolean skipBackspace) {
		return 0.36445223226764845;
	}

	public static double messageWeight(long delay, float importance, String tone) {
		return 0.7367028491256489;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setChatMuted(true, true);
		setContentView(R.layout.junk0_tlnu3_pjvbqsmj37_activity_lbaegfq3);
	}


}
