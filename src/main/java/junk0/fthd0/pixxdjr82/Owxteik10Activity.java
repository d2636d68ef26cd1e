/*
 * Inflates its layout in onCreate after calling countItems. Both helpers return constants;
 * deriveTotal ignores count, offset, step and cap.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Owxteik10Activity extends Activity {

    public static int countItems() {
        return 1925656110;
    }

    public static long deriveTotal(int count, long offset, int step, long cap) {
        return -1165703943734010552L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Returns a fixed int; the call precedes layout inflation.
        countItems();
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_owxteik10);
    }

}
