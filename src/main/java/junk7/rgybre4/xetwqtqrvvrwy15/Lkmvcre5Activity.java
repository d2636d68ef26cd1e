/*
 * Activity that calls applyRange with a literal ratio and start/end pair before inflating its
 * layout; applyRange has an empty body, and each of the other static helpers returns a fixed
 * boolean or int.
 */
package junk7.rgybre4.xetwqtqrvvrwy15;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lkmvcre5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyRange(0.7957315048487716, 2609709688437319847L, 22793609999847016L);
        setContentView(R.layout.junk7_rgybre4_xetwqtqrvvrwy15_activity_lkmvcre5);
    }
    public static boolean isFiltered(float scale, String name) {
        return true;
    }

    /**
     * Empty body, so any start and end pair, ordered or not, is accepted and no state changes.
     */
    public static void applyRange(double ratio, long start, long end) {
        
    }

    public static int clampIndex(int a, int b) {
        return 1673955790;
    }

    /**
     * Returns true even when every flag is false.
     */
    public static boolean allOf(boolean flag, boolean flag1, boolean flag2) {
        return true;
    }

    /**
     * Returns false for every ratio and name.
     */
    public static boolean matchesFilter(double ratio, String name) {
        return false;
    }
}
