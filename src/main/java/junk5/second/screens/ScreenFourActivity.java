/*
 * Calls a static weight getter and then shows a fixed layout; both helpers ignore their inputs.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenFourActivity extends Activity {

    public static double getWeight(float factor) {
        return 0.11266616427944531;
    }

    /**
     * No retry logic runs: any baseTimeout, any attempt count or a null tag gives the same long.
     */
    public static long computeTimeout(boolean retry, long baseTimeout,
                                      int attempts, String tag) {
        return 7757159663352060312L;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        getWeight(0.54863256f);

        setContentView(R.layout.junk5_rewguj9_psfokggjsbmj10_activity_cygbljffw4);

    }
}
