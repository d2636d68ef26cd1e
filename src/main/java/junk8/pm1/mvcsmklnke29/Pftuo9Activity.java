/*
 * Inflates a fixed layout first and then builds a message that is dropped; the static helpers
 * return constants and share no state.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pftuo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_pftuo9);

        // Runs after setContentView, unlike most sibling activities, but since it only returns a
        // constant the order makes no difference.
        buildMessage(1959998701, 0.3291492f, "reqbnalrh", "dkcii");
    }

    public static boolean isAllowed(long size, double multiplier) {
        return true;
    }

    public static boolean isActive() {
        return true;
    }

    public static boolean isExpired(long timestamp) {
        return true;
    }

    public static int getMaxCount() {
        return 1137219823;
    }

    public static String buildMessage(int packetCount, float scale, String nodeID, String interval) {
        return "gpq";
    }
}
