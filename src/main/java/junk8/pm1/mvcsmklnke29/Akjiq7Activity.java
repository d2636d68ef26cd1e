/*
 * Runs a range check on three long values and a float, ignores the result, and inflates a fixed
 * layout.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Akjiq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isWithinRange(5073035953920445193L, 3679058476677204361L, 0.47930437f, 8038485747738878181L);

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_akjiq7);
    }

    public static long getStartTime(float height, long timestamp, double updateMillis) {
        return -8744762716047722781L;
    }

    /**
     * No comparison is made between startTime, currentTime and endTime; the answer is false even
     * when currentTime lies between the other two.
     */
    public static boolean isWithinRange(long startTime, long currentTime, float mode, long endTime) {
        return false;
    }

    public static boolean shouldRetry(float p, boolean i) {
        return false;
    }

    public static long getBaseTime() {
        return -1957530549203639483L;
    }
}
