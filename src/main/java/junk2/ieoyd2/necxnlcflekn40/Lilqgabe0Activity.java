/*
 * Defines a screen that passes a fixed long to applyLimit, whose body is empty, and then sets its
 * layout.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lilqgabe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(6338225832170110353L);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_lilqgabe0);
    }

    /**
     * Empty body; no limit is stored or checked.
     */
    public static void applyLimit(long stamp) {
    }
}
