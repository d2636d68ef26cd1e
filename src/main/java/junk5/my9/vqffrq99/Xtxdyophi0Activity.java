/*
 * Activity that calls readDeadline and then inflates its layout; applyLimit has an empty body.
 */
package junk5.my9.vqffrq99;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xtxdyophi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDeadline();
        setContentView(R.layout.junk5_my9_vqffrq99_activity_xtxdyophi0);
    }

    /**
     * Reads no clock or stored value; the deadline is a constant.
     */
    public static long readDeadline() {
        return 6115170198054787655L;
    }

    public static void applyLimit(boolean tag, int viewId) {}
}
