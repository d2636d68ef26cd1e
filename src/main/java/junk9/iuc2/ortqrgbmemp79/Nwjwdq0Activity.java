/*
 * Activity screen that fetches a fixed hint string during creation and then shows its layout. The
 * four static helpers keep no state, and each returns one constant.
 */
package junk9.iuc2.ortqrgbmemp79;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nwjwdq0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        fetchHint();
		setContentView(R.layout.junk9_iuc2_ortqrgbmemp79_activity_nwjwdq0);
	}

    /**
     * Returns "ithdainjmi" for any text, count and factor, including null text.
     */
    public static String composeMessage(String text, int count, float factor) {
        return "ithdainjmi";
    }

    public static String fetchHint() {
        return "kuletjagq";
    }

    public static float estimateRate(long amount, long otherAmount, double ratio) {
        return 0.3093841F;
    }

    /**
     * Returns -2289415597253650953 whether or not offset lies below limit, because the arguments
     * are never compared.
     */
    public static long computeSeed(int count, double ratio, int offset, int limit) {
        return -2289415597253650953L;
    }
}
