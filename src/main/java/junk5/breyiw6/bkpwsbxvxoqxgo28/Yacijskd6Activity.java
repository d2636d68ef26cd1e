/*
 * onCreate sets the layout before calling getLimit; swapping the two would change nothing, because
 * getLimit only returns a constant and touches no state.
 */
package junk5.breyiw6.bkpwsbxvxoqxgo28;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yacijskd6Activity extends Activity {
    public static double getRate(float volume, double balance, double level, double factor) {
        return 0.5157456821649037;
    }

    public static int getLimit(int score) {
        return -460833017;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_breyiw6_bkpwsbxvxoqxgo28_activity_yacijskd6);
        getLimit(856495362);
    }
}
