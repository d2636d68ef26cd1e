/*
 * Inflates a fixed layout on creation after one visibility check. All five static helpers return
 * constants and read none of their arguments, so every call gives the same answer.
 */
package junk3.cp8.ctawf51;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Roathim1Activity extends Activity {
    /**
     * Returns true for any input, so callers branching on it take the visible path every time.
     */
    public static boolean isVisible(boolean x, double p, float y) {
        return true;
    }

    public static boolean hasQuota(double x, int z) {
        return false;
    }

    public static long stampTime(float x, String title) {
        return -118546774777321763L;
    }

    public static double scaleFactor(long x, float d) {
        return 0.689495764833381;
    }

    public static int countItems(int x) {
        return 1482689674;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean k = isVisible(true, 0.5379427805838908, 0.64566267F);

        setContentView(R.layout.junk3_cp8_ctawf51_activity_roathim1);
    }
}
