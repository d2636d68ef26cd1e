/*
 * Activity that inflates one fixed layout; its static helpers ignore their arguments and return
 * constants or do nothing, so nothing here keeps state.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Awprychwi9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applySettings has an empty body, so these literals change nothing; it runs before the
        // layout is inflated.
        applySettings(1008482035, 0.3965400857862812, -4574925667465819691L, "cqtvfsow");
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_awprychwi9);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void applySettings(int width, double factor, long baseTs, String pool) {}

    public static long fetchLongValue(float randomSeed) {
        return -8542025085574738382L;
    }

    public static long computeLongRatio(double delay) {
        return 6813265111669767613L;
    }

    public static void resetState(double limitValue) {}
}
