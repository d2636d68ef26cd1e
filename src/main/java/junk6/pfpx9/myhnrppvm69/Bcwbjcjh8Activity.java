/*
 * Activity that only inflates one layout; five static helpers each ignore their arguments, and
 * applyTint has an empty body while the others return constants.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bcwbjcjh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_bcwbjcjh8);
    }

    public static void applyTint(float opacity, boolean record) {
        // do nothing
    }

    public static float mixFactor(long seed, long salt) {
        return 0.9378771f;
    }

    public static long delayNs(float floor, double input) {
        return 5364966143171739042L;
    }

    /**
     * isVisible is false for all four combinations of active and strict.
     */
    public static boolean isVisible(boolean active, boolean strict) {
        return false;
    }

    public static int colorIndex(int base) {
        return -1179435587;
    }
}
