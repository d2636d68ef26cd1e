/*
 * Activity that only inflates its layout; the permission, gain, range and filter helpers beside it
 * are static, take no part in onCreate, and return constants or do nothing.
 */
package junk5.my9.vqffrq99;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qebpg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_my9_vqffrq99_activity_qebpg9);
    }

    /**
     * Returns true for any arguments, including a null string.
     */
    public static boolean isAllowed(boolean threshold, long timeoutValue, long duration, String bufferSize) {
        return true;
    }

    public static double computeGain(float range, long windowMs, float retryCount, String axisSelector) {
        return 0.05658089732377414;
    }

    public static void trimRange(long durationMs, int minValue, int windowMs) {}

    public static double baseGain() {
        return 0.877659617797964;
    }

    public static void applyFilter(boolean maxValue, double retryCount, boolean tag) {}
}
