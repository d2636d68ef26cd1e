/*
 * Sets a layout, then calls adjustGain in onCreate; the static helpers share no fields, two have
 * empty bodies and two return fixed numbers, so calls may come in any order.
 */
package junk2.rnfjg0.coinoxbnitfxvr86;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Shustmenx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rnfjg0_coinoxbnitfxvr86_activity_shustmenx1);
        adjustGain(0.26393684782280125, 0.14018959f);
    }

    public static void applyFilter(final boolean enabled, final boolean inverted, final double ratio, final boolean strict) {
    }

    public static long currentLevel() {
        return -1028071326966785366L;
    }

    public static void adjustGain(final double gain, final float level) {
    }

    /**
     * Any text, null or unparseable, yields the same double.
     */
    public static double parseRate(final String text) {
        return 0.6431395518961686;
    }
}
