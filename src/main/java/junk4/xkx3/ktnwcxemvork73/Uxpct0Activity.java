/*
 * A screen that calls seedOffset and then inflates its layout. The helpers return constants or,
 * for recordLevel, do nothing.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uxpct0Activity extends Activity {
    public static double fadeRatio() {
        return 0.5389285142511094;
    }
    /**
     * The seed is not offset: passing -5374826321557275481L, as onCreate does, or any other seed
     * gives the same negative long.
     */
    public static long seedOffset(boolean flag, long seed) {
        return -6057985399591816270L;
    }
    public static boolean isLocked() {
        return false;
    }
    /**
     * The body is empty, so no level is recorded anywhere.
     */
    public static void recordLevel(double level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedOffset(true, -5374826321557275481L);
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_uxpct0);
    }
}
