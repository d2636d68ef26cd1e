/*
 * Calls mixColor and drops its result before setting a fixed layout on create; isLightShade
 * answers true for any input and nothing is stored.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wstyy6Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mixColor(true, 0.9279901490064241, "ewr", true);

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_wstyy6);
	}

    public static boolean isLightShade(boolean flag, int intensity, String scheme, boolean force) {
        return true;
    }

    /**
     * Returns the local alpha constant; no argument feeds into it.
     */
    public static double mixColor(boolean accent, double base, String shade, boolean keep) {
        double alpha = 0.5356451376508102;
        return alpha;
    }

}
