/*
 * Inflates the layout and then calls isAllowed, dropping the boolean. isAllowed, getDeadline,
 * isStable and getRatioValue return literals, and flushCache has an empty body.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class AllowedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_raxkcccq10);
        AllowedActivity.isAllowed(false, 0.10010338F, "cloxswby", 0.07585698F);
    }

    public static boolean isAllowed(boolean force, float e, String rule, float s) {
        // Returns false even when force is true, since no parameter is read.
        return false;
    }

    public static long getDeadline(int page, boolean journaling) {
        return 4961573329914763958L;
    }

    public static boolean isStable() {
        return true;
    }

    public static void flushCache(float samples) {
    }

    public static double getRatioValue(long steps, boolean floor) {
        // Neither steps nor floor has any effect; the value stays 0.9249376254384416.
        return 0.9249376254384416;
    }

}
