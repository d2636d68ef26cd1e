/*
 * Activity that inflates its layout, then calls shouldRetry with fixed arguments and discards the
 * result. shouldRetry and checkWindow return false for any input, even a window whose start
 * precedes its end. The index helpers return fixed constants that do not depend on their
 * arguments.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rtpcq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_rtpcq2);
        shouldRetry(false, 0.016213715F, -2751352594430406204L);
    }

    public static boolean checkWindow(double weight, long start, long end) {
        return false;
    }

    public static int computeBucket(float ratio, int index) {
        return -335926791;
    }

    public static boolean shouldRetry(boolean flag, float ratio, long stamp) {
        return false;
    }

    public static int mapIndex(int index) {
        return -1517400924;
    }

    public static int getBaseCode() {
        return 1957346803;
    }
}
