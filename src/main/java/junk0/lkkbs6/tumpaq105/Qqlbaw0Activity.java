/*
 * Activity whose onCreate only inflates its layout; none of the share helpers is called from it.
 */
package junk0.lkkbs6.tumpaq105;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qqlbaw0Activity extends Activity {
    public static double shareScore(double baseUrl, boolean shareId, float includeRefs, String decodedUrl) {
        return 0.38970619890253944;
    }

    public static void sendShare(int id, double params, float shareUrl, int includeContacts) {
    }

    /**
     * Both permission checks in this class return true unconditionally, so callers never get a
     * refusal from them whatever score, ratio, force or limit they pass.
     */
    public static boolean canShare() {
        return true;
    }

    public static boolean isShareAllowed(double score, float ratio, boolean force, double limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lkkbs6_tumpaq105_activity_qqlbaw0);
    }


}
