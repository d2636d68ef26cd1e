/*
 * Inflates the hihictpsr2 layout after base setup, calling getTimeout first; every static helper
 * either returns a constant or has an empty body.
 */
package junk6.rgtmsq0.ygium84;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hihictpsr2Activity extends Activity {
    public static double getWeight() {
        return 0.8790881620686604d;
    }

    public static long getTimeout() {
        return 2929924609906979600L;
    }

    public static void applyFilter(int i, double d, float f) {
    }

    /**
     * Yields false for every input, so any caller branching on it always takes the no-match path.
     */
    public static boolean matchesQuery(float f, double d, float f2) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk6_rgtmsq0_ygium84_activity_hihictpsr2);
    }
}
