/*
 * Inflates the ctbhn4 layout after base setup, and its two static helpers each return a fixed
 * number.
 */
package junk6.rgtmsq0.ygium84;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ctbhn4Activity extends Activity {
    /**
     * Gives one fixed long whatever arguments arrive, a null String included.
     */
    public static long buildKey(int i, long j, String str) {
        return -7332160530659448137L;
    }

    public static int getRetryLimit() {
        return -388378316;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rgtmsq0_ygium84_activity_ctbhn4);
    }
}
