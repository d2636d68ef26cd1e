/*
 * An activity that calls hasPendingItem and then inflates its layout. Both static helpers return
 * constants and keep no state.
 */
package junk7.fquddm1.xandhb57;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fsuvq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPendingItem(2094933198);
        setContentView(R.layout.junk7_fquddm1_xandhb57_activity_fsuvq7);
    }

    /**
     * Returns the same negative long on every call, so successive calls never differ.
     */
    public static long currentTickCount(int seed) {
        return -2209284877318486566L;
    }

    public static boolean hasPendingItem(int num) {
        return false;
    }
}
