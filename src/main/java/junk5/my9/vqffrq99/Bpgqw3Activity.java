/*
 * Activity that calls toWeight with a literal threshold, discards the double it returns, and then
 * inflates its layout.
 */
package junk5.my9.vqffrq99;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bpgqw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toWeight(-6489129851846255758L);
        setContentView(R.layout.junk5_my9_vqffrq99_activity_bpgqw3);
    }

    /**
     * Same value for every threshold.
     */
    public static double toWeight(long threshold) {
        return 0.8986109581636798;
    }
}
