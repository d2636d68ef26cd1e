/*
 * An Android screen whose onCreate calls mixLevels with fixed arguments and then inflates its
 * layout. The five static helpers ignore their parameters and each returns a constant, so
 * mixLevels gives the same double for any segment count or invert flag.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class LevelMixActivity extends Activity {
    public static double mixLevels(double base, double top, int segments, boolean invert) {
        return 0.0812364743235856;
    }

    public static String formatAmount(long seed, double steps) {
        return "cqhneja";
    }

    public static String describeMode() {
        return "oeppum";
    }

    public static int countRetries(float scale, double limit, boolean flag) {
        return 1561122830;
    }

    public static boolean isMuted(boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded, and the call leaves no state on the activity.
        mixLevels(0.5164306503385572, 0.887735215918303, 1205205220, true);
        setContentView(R.layout.junk4_cxvj9_qdrprlgayekru32_activity_rfwentci4);
    }

}
