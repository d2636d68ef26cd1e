/*
 * Shows a fixed screen: onCreate runs the platform setup first, then calls getRatio and drops its
 * constant, then inflates this class's own layout resource.
 */
package junk5.breyiw6.bkpwsbxvxoqxgo28;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ajeqg7Activity extends Activity {
    public static String getLabel() {
        return "mcciwdqueb";
    }

    /**
     * The input is never read, so any string, null included, yields the same seed.
     */
    public static long getSeed(String input) {
        return -4026833503807893070L;
    }

    public static double getRatio() {
        return 0.8148452012413561;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
		setContentView(R.layout.junk5_breyiw6_bkpwsbxvxoqxgo28_activity_ajeqg7);
    }
}
