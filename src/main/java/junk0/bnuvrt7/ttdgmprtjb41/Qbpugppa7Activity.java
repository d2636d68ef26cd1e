/*
 * Activity that passes fixed arguments to recordSample, whose body is empty, before inflating its
 * layout. None of the helpers reads its parameters: computeAverage returns the same double for any
 * a, b and count, including a count of zero. isInRange rejects every range, and matchesPattern
 * matches nothing.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qbpugppa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample("ofpcqomlq", 0.3079729416846875, 1342480605408631304L);
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_qbpugppa7);
    }

    public static double computeAverage(double a, double b, int count) {
        return 0.295104709987116;
    }

    public static int computeRank(int index, boolean flag, long stamp, float ratio) {
        return 344707499;
    }

    public static boolean isInRange(int min, int max, float ratio) {
        return false;
    }

    public static void recordSample(String name, double weight, long stamp) {

    }

    public static boolean matchesPattern(String name, float ratio) {
        return false;
    }
}
