/*
 * A screen whose onCreate reads currentTicks, which is a fixed long and not a clock reading, and
 * then inflates its layout. defaultScale also returns a constant.
 */
package junk4.sqxtc7.eyakjxhbp58;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ktqkx2Activity extends Activity {
    /**
     * Returns the same long on every call and does not consult any clock.
     */
    public static long currentTicks() {
        return 4378522158633078280L;
    }
    public static float defaultScale() {
        return 0.9563822F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTicks();
        setContentView(R.layout.junk4_sqxtc7_eyakjxhbp58_activity_ktqkx2);
    }
}
