/*
 * Activity that inflates its layout in onCreate and then calls a static method whose body is
 * empty, so that call has no effect.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dnohkpy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_dnohkpy8);
        applyFlags(true, "gatqqu", true);
    }

    public static void applyFlags(boolean enabled, String tag, boolean verbose) {

    }
}
