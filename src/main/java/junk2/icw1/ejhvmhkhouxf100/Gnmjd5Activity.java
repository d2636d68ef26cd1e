/*
 * Defines a screen that calls computeLevel, drops its result, and shows its layout.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gnmjd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.6836035f, 0.6901529524302026);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_gnmjd5);
    }

    /**
     * Returns the same int whatever ratio and value are, so callers get no input-dependent result.
     */
    public static int computeLevel(float ratio, double value) {
        return 755482420;
    }
}
