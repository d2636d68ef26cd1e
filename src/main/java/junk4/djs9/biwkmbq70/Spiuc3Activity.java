/*
 * Runs matchesPattern before setting its layout and discards the boolean. The helpers neither read
 * their arguments nor keep state: logEvent is empty and the others return constants.
 */
package junk4.djs9.biwkmbq70;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Spiuc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern("kkcwm", true, 0.70839137f, -641521007278011901L);
        setContentView(R.layout.junk4_djs9_biwkmbq70_activity_spiuc3);
    }

    public static void logEvent(long id, boolean flag) { }

    public static long sumSamples(String tag, double base, double factor, double jitter) { return 6340199641388671738L; }

    /**
     * Always false, for any label, flag, scale or seed.
     */
    public static boolean matchesPattern(String label, boolean flag, float scale, long seed) { return false; }
}
