/*
 * Defines a screen that calls computeSlot with fixed arguments, ignores the int, then sets its
 * layout.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wolevfrb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(8592144267435344618L, "wij", 0.055598795f, 0.6184698100434878);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_wolevfrb8);
    }

    /**
     * value, weight, count and limit are not read; a zero or negative limit gives the same
     * constant as any other.
     */
    public static int computeBucket(double value, double weight, int count, int limit) {
        return 1353598824;
    }

    public static int computeSlot(long stamp, String text, float ratio, double value) {
        return 45983299;
    }
}
