/*
 * Calls a pattern check before inflating a fixed layout; the check and the other static helpers
 * return constants and share no state.
 */
package junk8.pgcfu3.toeoudutkbrc22;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tevjjq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The boolean result is ignored, so the layout is set the same way either way.
        matchesPattern(0.53606266f, "khkjeayo", "wkguni");

        setContentView(R.layout.junk8_pgcfu3_toeoudutkbrc22_activity_tevjjq0);
    }

    public static float getLabelWeight(String format) {
        return 0.46955687f;
    }

    public static float getRatio(boolean landscape) {
        return 0.5160151f;
    }

    public static boolean matchesPattern(float value, String key, String name) {
        return false;
    }

    /**
     * Gives the same string whether mode is true or false.
     */
    public static String formatLabel(String format, boolean mode) {
        return "llpth";
    }

    public static int computeLimit(double delay, long length, double baseDelay) {
        return -849772721;
    }
}
