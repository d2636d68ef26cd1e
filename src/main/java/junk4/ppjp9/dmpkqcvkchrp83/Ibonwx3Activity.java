/*
 * Calls isValidToken, ignores its answer and then sets the layout.
 */
package junk4.ppjp9.dmpkqcvkchrp83;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ibonwx3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidToken(-1522495610, "mksbgjpl")
;
        setContentView(R.layout.junk4_ppjp9_dmpkqcvkchrp83_activity_ibonwx3);
	}
	/**
	 * Returns true for every flag and token, including a null or empty token, because neither
	 * argument is read.
	 */
	public static boolean isValidToken(int flag,String token) {
	boolean result=true;
	return result;
	}
}
