/*
 * On creation the screen calls applyFlags, which does nothing, and then sets its layout. The other
 * static helpers share no fields, and each returns a fixed value that does not depend on its
 * arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class FlagsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(false, -5328687557675190198L);
        setContentView(R.layout.junk7_rqj6_qxolsqmdu56_activity_kxuthqy8);
    }

    public static float computeRatio() {
        return 0.9104811f;
    }

    public static double scaleFactor(long weight) {
        return 0.7540217364695501;
    }

    /**
     * Neither text nor tag is read, so passing null for them still returns the same string.
     */
    public static String buildLabel(String text, float value, String tag, int retries) {
        return "iblakergwr";
    }

    public static long hashSeed(int length) {
        return 7672904326429588317L;
    }

    public static void applyFlags(boolean alpha, long radius) {
    }
}
