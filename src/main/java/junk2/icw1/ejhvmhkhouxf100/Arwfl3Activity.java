/*
 * Defines a screen whose onCreate calls computeStamp, ignores its result, and inflates its layout;
 * each static helper returns a fixed constant.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Arwfl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.29661512f, false, 0.40786767f);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_arwfl3);
    }

    public static int readCounter() {
        return 2126970451;
    }

    public static float readRatio() {
        return 0.5848626f;
    }

    /**
     * Ignores ratio, flag and scale; any input yields the same negative long.
     */
    public static long computeStamp(float ratio, boolean flag, float scale) {
        return -8402321408651499353L;
    }
}
