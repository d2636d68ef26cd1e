/*
 * Activity that calls measureSpacing and then inflates a fixed layout; the flag, count and spacing
 * helpers each return one constant.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nlxfiy12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpacing(-1786552828, -1407657120, -1548186256, "bktoq");
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_nlxfiy12);
    }

    public static boolean isVisible(float alpha) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns the same spacing whether the ints are negative, as in onCreate, or not; input may be
     * null since it is never read.
     */
    public static float measureSpacing(int padding, int bias, int factor, String input) {
        return 0.31995118f;
    }

    public static int countItems(long cacheKey) {
        return 335749448;
    }
}
