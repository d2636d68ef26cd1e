/*
 * Defines a screen that calls computeQuota, ignores its result, and shows its layout.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yqneqcjjw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(2597461412009302483L, false);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_yqneqcjjw0);
    }

    /**
     * Neither stamp nor flag affects the result, so every call returns the same int.
     */
    public static int computeQuota(long stamp, boolean flag) {
        return 1733721536;
    }
}
