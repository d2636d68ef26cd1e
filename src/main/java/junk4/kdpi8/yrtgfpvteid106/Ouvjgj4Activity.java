/*
 * Calls pickIndex with fixed arguments, discards the int, then inflates the layout. notifyChange
 * and dispatchEvent have empty bodies and the other helpers return constants, so no state is
 * touched.
 */
package junk4.kdpi8.yrtgfpvteid106;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ouvjgj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(1268218032989775989L, false, "yea", -1579478517);
        setContentView(R.layout.junk4_kdpi8_yrtgfpvteid106_activity_ouvjgj4);
    }

    public static void notifyChange(boolean isVisible, long timestamp) { }

    public static void dispatchEvent(double intensity, String path, double bias) { }

    public static float blendValues(float ratio, int count, float score, int offset) { return 0.5482799f; }

    /**
     * The result does not depend on seed, enabled, label or offset.
     */
    public static int pickIndex(long seed, boolean enabled, String label, int offset) { return 810087320; }
}
