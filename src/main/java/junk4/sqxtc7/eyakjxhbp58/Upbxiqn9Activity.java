/*
 * A screen that calls tapCount and then inflates its layout. Its four helpers accept flags,
 * ranges, rates and stamps, but each returns one literal value, so none depends on another or on
 * the order of calls.
 */
package junk4.sqxtc7.eyakjxhbp58;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Upbxiqn9Activity extends Activity {
    /**
     * min and max are neither compared nor validated, so a reversed range such as 5 and 1 gives
     * the same result as 1 and 5.
     */
    public static float gainLevel(boolean flag, int min, int max) {
        return 0.037982345F;
    }
    public static long windowSize(double value, boolean flag, float scale) {
        return 9214274747465946285L;
    }
    public static double projectValue(long stamp, double firstRate, double secondRate) {
        return 0.8333559704666569;
    }
    public static int tapCount(boolean firstFlag, int count, boolean secondFlag, double value) {
        return -682952628;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned negative int is discarded before the layout is set.
        tapCount(true, 1433085866, true, 0.6205418935455465);
        setContentView(R.layout.junk4_sqxtc7_eyakjxhbp58_activity_upbxiqn9);
    }
}
