/*
 * Calls baseRate and discards the double, then sets the layout. Every helper returns a fixed value
 * without reading its parameters, and none keeps state.
 */
package junk4.kdpi8.yrtgfpvteid106;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wjxuvjkwe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk4_kdpi8_yrtgfpvteid106_activity_wjxuvjkwe0);
    }

    public static double scoreFlags(boolean enabled, boolean strict) { return 0.1421854549089926; }

    public static String describeMetrics(long seed, float base, float scale, double rate) { return "ymnynv"; }

    public static double baseRate() { return 0.25934714834597306; }

    /**
     * Gives the same result for any seed, flag, offset or tag, including a null tag.
     */
    public static double normalizeInput(long seed, boolean flag, long offset, String tag) { return 0.2649313023577331; }
}
