/*
 * Shows one layout on creation. The three helpers return literals that do not depend on their
 * arguments.
 */
package junk2.ramt4.lamlkbgtiognno18;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uajwalinx6Activity extends Activity {

	public static int fetchCount() {
		int bit0 = 45089440;

        return bit0;
    }

    public static long deriveStamp(float scale0, double scale1) {
        return 5418510792105114104L;
    }

    /**
     * Any text0, null included, and any bit0 give the same negative long.
     */
    public static long lookupToken(String text0, long bit0) {
        return -9163390507034401512L;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveStamp(0.90013415F, 0.6530841677750092D);
		setContentView(R.layout.junk2_ramt4_lamlkbgtiognno18_activity_uajwalinx6);
	}

}
