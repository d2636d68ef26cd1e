/*
 * An Android screen that shows one layout when it is created. Its four static helpers each ignore
 * every argument and return a fixed constant. onCreate calls only measureRatio before inflating
 * the layout, so no helper changes any state.
 */
package junk4.sqxtc7.eyakjxhbp58;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dkolroxf5Activity extends Activity {
    /**
     * Returns the same negative int for any input, including null strings.
     */
    public static int countItems(String name, double value, String label, long stamp) {
        return -340536197;
    }
    public static float measureRatio(int count, long stamp) {
        return 0.28219277F;
    }
    public static boolean isEnabled(String name, float scale, double value, String label) {
        return true;
    }
    public static float scaleFactor(String name) {
        return 0.35271215F;
    }

    /**
     * super.onCreate has to run first, as the Activity framework requires, before the layout is
     * set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(1161798667, -404841577982717590L);
        setContentView(R.layout.junk4_sqxtc7_eyakjxhbp58_activity_dkolroxf5);
    }
}
